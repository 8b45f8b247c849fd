// Shim: the renamed name of Compose's State.
package x0

typealias V_2<T> = androidx.compose.runtime.State<T>
