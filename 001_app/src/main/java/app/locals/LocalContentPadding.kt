package app.locals

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The padding the app's frame keeps around a screen's content; none where nothing provides it.
 */
val LocalContentPadding = staticCompositionLocalOf { PaddingValues() }
