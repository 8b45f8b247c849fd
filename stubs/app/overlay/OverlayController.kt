// Shim: the renamed FocusManager of Compose UI; applyState(focusDirection, force, ...) is its
// clearFocus, which takes the focus out of the screen (focus direction 8 is Exit).
package app.overlay

import androidx.compose.ui.focus.FocusManager

typealias OverlayController = FocusManager

fun FocusManager.applyState(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force)
