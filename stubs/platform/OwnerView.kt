// Shim: the renamed AndroidComposeView of Compose UI (internal there); onRequestFocus is its
// onRequestFocusForOwner: a view that has no focus yet asks Android for it, in the given direction
// (down when none) from the given bounds.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package platform

import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.toAndroidFocusDirection
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.platform.AndroidComposeView

internal typealias OwnerView = AndroidComposeView

internal fun AndroidComposeView.Companion.onRequestFocus(view: AndroidComposeView, move: FocusDirection?, bounds: Rect?): Boolean =
    view.isFocused || view.hasFocus() ||
        view.requestFocus(move?.toAndroidFocusDirection() ?: View.FOCUS_DOWN, bounds?.toAndroidRect())
