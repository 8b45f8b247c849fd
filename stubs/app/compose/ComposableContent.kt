// Shim: the renamed Compose runtime's ComposableLambdaImpl constructor (key, block, tracked): a
// composable lambda made outside composition (composableLambdaInstance).
package app.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun ComposableContent(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
