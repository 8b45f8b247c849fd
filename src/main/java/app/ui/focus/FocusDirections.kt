package app.ui.focus

import android.graphics.Rect
import android.view.View

/**
 * FocusDirection values as the View system's focus directions.
 */
object FocusDirections {
    /** Null for enter, exit and unknown values, which the View system has no direction for. */
    fun toAndroidDirection(value: Int): Int? = when (value) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    /** Gives view focus, coming from direction and rect; whether it took it. */
    fun requestFocus(view: View, direction: Int, rect: Rect?): Boolean = view.requestFocus(direction, rect)
}
