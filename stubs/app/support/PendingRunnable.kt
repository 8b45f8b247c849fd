// Shim: the renamed Runnable that kotlinx-coroutines-android posts to its Handler for a delay.
package app.support

typealias PendingRunnable = Runnable
