// Shim: renamed Compose runtime helpers that inlined code calls: i makes a MutableInteractionSource
// and stores it as the remembered value (the body of a remember), w stores key and applies value
// to the current node through block (an inlined Layout's compound-key update).
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object d_2 {
    @JvmStatic
    fun i(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    @JvmStatic
    fun <T, V> w(key: Any?, composer: Composer, value: V, block: T.(V) -> Unit) {
        composer.updateRememberedValue(key)
        composer.apply(value, block)
    }
}
