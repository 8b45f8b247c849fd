// Shim: the renamed name of material-ripple's StateLayer, a class private to the library's file:
// this holds one (layer) and hands f, its handleInteraction, on to it.
package Bb

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import kotlinx.coroutines.CoroutineScope

class a_2(val layer: Any) {
    constructor(bounded: Boolean, rippleAlpha: () -> RippleAlpha) : this(
        stateLayer.getDeclaredConstructor(Boolean::class.java, Function0::class.java)
            .apply { isAccessible = true }.newInstance(bounded, rippleAlpha)
    )

    fun f(interaction: Interaction, scope: CoroutineScope) {
        stateLayer.getDeclaredMethod("handleInteraction\$material_ripple_release", Interaction::class.java, CoroutineScope::class.java)
            .apply { isAccessible = true }.invoke(layer, interaction, scope)
    }

    private companion object {
        val stateLayer: Class<*> = Class.forName("androidx.compose.material.ripple.StateLayer")
    }
}
