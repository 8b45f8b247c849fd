package input.key

import android.view.KeyEvent

/**
 * Key event types: 0 unknown, 1 key up, 2 key down.
 */
object KeyEvents {
    fun typeOf(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
