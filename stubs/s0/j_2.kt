// Shim: the renamed name of material-ripple's RippleHostView: b is addRipple (size and colour
// packed in Longs as Size and Color hold them), d removeRipple.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s0

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

internal typealias j_2 = RippleHostView

internal fun j_2.b(
    interaction: PressInteraction.Press,
    bounded: Boolean,
    size: Long,
    radius: Int,
    color: Long,
    alpha: Float,
    onInvalidateRipple: () -> Unit,
) = addRipple(interaction, bounded, Size(size), radius, Color(color.toULong()), alpha, onInvalidateRipple)

internal fun j_2.d() = removeRipple()
