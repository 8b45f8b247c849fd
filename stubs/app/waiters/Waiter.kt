// Shim: the renamed kotlinx.coroutines Mutex waiter (the mutex's private continuation with an
// owner); token is the owner it locked for.
package app.waiters

interface Waiter {
    val token: Any?
}
