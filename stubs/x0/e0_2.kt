// Shim: the renamed name of Compose's MutableState.
package x0

typealias e0_2 = androidx.compose.runtime.MutableState<Any?>
