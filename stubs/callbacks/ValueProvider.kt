// Shim: the renamed Function0 of Kotlin.
package callbacks

typealias ValueProvider = () -> Any?
