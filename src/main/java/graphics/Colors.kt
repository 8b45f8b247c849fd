package graphics

import androidx.compose.ui.graphics.Color

/**
 * The app's colours, packed as Color holds them, for compiled callers: the screens' background
 * (the theme's, white).
 */
object Colors {
    @JvmField
    val background = Color.White.value.toLong()
}
