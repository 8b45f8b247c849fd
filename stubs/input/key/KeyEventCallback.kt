// Shim: Compose's KeyInputModifierNode under the names KeyEventHandler uses: dispatchKeyEvent is its
// onKeyEvent and dispatchLambdaKeyEvent its onPreKeyEvent, each given the Android key event that
// Compose's KeyEvent wraps.
package input.key

import android.view.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

interface KeyEventCallback : KeyInputModifierNode {
    fun dispatchKeyEvent(event: KeyEvent): Boolean

    fun dispatchLambdaKeyEvent(event: KeyEvent): Boolean

    override fun onKeyEvent(event: androidx.compose.ui.input.key.KeyEvent): Boolean = dispatchKeyEvent(event.nativeKeyEvent)

    override fun onPreKeyEvent(event: androidx.compose.ui.input.key.KeyEvent): Boolean = dispatchLambdaKeyEvent(event.nativeKeyEvent)
}
