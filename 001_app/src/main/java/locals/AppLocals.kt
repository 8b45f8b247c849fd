package locals

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.compositionLocalOf

/**
 * The padding a screen's Scaffold leaves its content, for the screens drawn inside it (none until
 * one is provided).
 */
val LocalContentPadding = compositionLocalOf { PaddingValues() }

/** The app's composition locals as compiled callers read them; innerPadding is LocalContentPadding. */
object AppLocals {
    @JvmField
    val innerPadding = LocalContentPadding
}
