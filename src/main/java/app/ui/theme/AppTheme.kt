/*
 * Gathers the screens' theme values behind one object. Each read builds them from the current
 * MaterialTheme, so they follow whatever theme encloses the caller.
 */
package app.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import theme.appColors

// The screens' colours, type and font, read from the material theme and the app's own colours
// (theme.AppColors).
object AppTheme {
    val colors: AppThemeColors
        /**
         * Builds a new AppThemeColors on every read; only the secondary text colour comes from
         * appColors(), and the rest comes from the scheme.
         */
        @Composable @ReadOnlyComposable get() = AppThemeColors(MaterialTheme.colorScheme, appColors().textSecondary)

    val typography: Typography
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography

    /**
     * Null when the theme's bodyLarge style sets no font family.
     */
    val fontFamily: FontFamily?
        @Composable @ReadOnlyComposable get() = MaterialTheme.typography.bodyLarge.fontFamily
}

@Immutable
class AppThemeColors(scheme: ColorScheme, val textSecondary: Color) {
    val primary = scheme.primary
    val background = scheme.background
    val outline = scheme.outline
    val error = scheme.error
    /**
     * The same colour as error, so error and danger can't differ.
     */
    val danger = scheme.error
    /**
     * Primary text uses onBackground, so it contrasts with the background colour.
     */
    val textPrimary = scheme.onBackground
    val surface = scheme.surface
    val divider = scheme.outlineVariant
}
