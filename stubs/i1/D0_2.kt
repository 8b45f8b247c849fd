// Shim: the renamed MotionDurationScaleImpl of Compose UI (the window recomposer's animation
// scale); a is its scale factor state and j sets it. The class is file-private in Compose, so the
// shim names its interface and sets the factor through the class's own setter.
package i1

import androidx.compose.ui.MotionDurationScale

typealias D0_2 = MotionDurationScale

val D0_2.a: D0_2
    get() = this

fun D0_2.j(value: Float) {
    javaClass.getMethod("setScaleFactor", Float::class.javaPrimitiveType).also { it.isAccessible = true }.invoke(this, value)
}
