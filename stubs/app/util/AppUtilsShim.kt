// Shim: the renamed name of androidx.core's WindowInsetsControllerCompat, as the main tabs use it to
// make the system navigation bar follow the bottom bar (app.persona.NavigationBarVisibility does the
// same under the library's names). The file is not AppUtils.kt: main code's app/util/AppUtils.kt
// holds the package's own functions.
package app.util

import androidx.core.view.WindowInsetsControllerCompat

class AppUtils(private val controller: WindowInsetsControllerCompat) {
    /** hide */
    fun setEnabledState(types: Int) = controller.hide(types)

    /** While hidden, the bars come back for a moment on a swipe. */
    fun reset() = controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)

    /** show */
    fun setSelectedIndex(types: Int) = controller.show(types)
}
