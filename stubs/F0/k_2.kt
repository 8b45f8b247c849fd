// Shim: the renamed Compose runtime's composable-lambda helpers; d remembers a tracked composable
// lambda under key at the composer's position, updating its block on each call.
package F0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object k_2 {
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
