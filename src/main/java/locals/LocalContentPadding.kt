package locals

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The padding the enclosing scaffold leaves around a screen's content; none unless provided.
 */
val LocalContentPadding = staticCompositionLocalOf { PaddingValues() }
