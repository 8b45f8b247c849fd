// Shim: the renamed name of material-ripple's RippleAlpha; d is its pressedAlpha.
package s0

import androidx.compose.material.ripple.RippleAlpha

typealias f_2 = RippleAlpha

val RippleAlpha.d: Float get() = pressedAlpha
