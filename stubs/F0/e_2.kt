// Shim: the renamed name of the Compose runtime's ComposableLambda.
// e_2(key, block, tracked) makes one, as compiled code does.
package F0

typealias e_2 = androidx.compose.runtime.internal.ComposableLambda

/** A composable lambda made from its key and block, as compiled code makes them. */
fun e_2(key: Int, block: Any, tracked: Boolean): e_2 = androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
