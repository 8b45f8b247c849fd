// Shim: the renamed name of the Compose runtime's ComposableLambda.
package F0

typealias e_2 = androidx.compose.runtime.internal.ComposableLambda
