// Shim: the renamed name of Compose's MutableState.
package runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
