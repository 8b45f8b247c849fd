package app.ui.geometry

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect

/**
 * Compose rectangles as the View system's.
 */
object RectConversions {
    fun toAndroidRect(rect: Rect): android.graphics.Rect = rect.toAndroidRect()
}
