// Shim: the renamed name of Compose's DisposableEffectResult; a is dispose.
package x0

import androidx.compose.runtime.DisposableEffectResult

interface D_2 : DisposableEffectResult {
    fun a()

    override fun dispose() = a()
}
