package app.ui.host

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect

/**
 * The view that hosts Compose content: it moves focus among its views and keeps the callbacks
 * registered with it.
 */
abstract class FocusHost(context: Context) : ViewGroup(context) {
    val callbacks = mutableListOf<() -> Any?>()

    /** The bounds of the focused content, or null when none is focused. */
    abstract fun focusedRect(): Rect?
}
