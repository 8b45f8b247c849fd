package dismiss

import androidx.compose.runtime.MutableState

/**
 * A dialog's dismiss button (ScreenComposables variant 5): hides the dialog its state shows.
 */
class DismissAction(private val shown: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        shown.value = false
    }
}
