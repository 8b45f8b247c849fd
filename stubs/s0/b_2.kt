// Shim: the renamed name of material-ripple's RippleNode. Its members are private or protected in
// the library, so each hands on to the library's own field or method: w hasValidSize, O0
// handlePressInteraction, x pendingInteractions (g adds to it), t the StateLayer, p bounded, s
// rippleAlpha.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s0

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleNode

internal typealias b_2 = RippleNode

private val node = RippleNode::class.java

internal val b_2.w: Boolean get() = rippleRead("hasValidSize", node)

internal fun b_2.O0(interaction: PressInteraction) {
    node.getDeclaredMethod("handlePressInteraction", PressInteraction::class.java)
        .apply { isAccessible = true }.invoke(this, interaction)
}

internal val b_2.x: MutableObjectList<PressInteraction> get() = rippleRead("pendingInteractions", node)

internal fun <E> MutableObjectList<E>.g(element: E) = add(element)

internal var b_2.t: Bb.a_2?
    get() = rippleRead<Any?>("stateLayer", node)?.let { Bb.a_2(it) }
    set(value) = rippleField(node, "stateLayer").set(this, value?.layer)
internal val b_2.p: Boolean get() = rippleRead("bounded", node)
internal val b_2.s: () -> RippleAlpha get() = rippleRead("rippleAlpha", node)
