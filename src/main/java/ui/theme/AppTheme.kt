/*
 * Wraps content in MaterialTheme with AppTypography and a color scheme chosen by API level. On
 * Android 12 (API 31) and later, a dynamic light scheme is built from the current context. Earlier
 * versions get the static defaultColorScheme built from ThemeColors.
 */
package ui.theme

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

private val defaultColorScheme = lightColorScheme(
    primary = ThemeColors.primary,
    secondary = ThemeColors.secondary,
    tertiary = ThemeColors.tertiary,
)

private val darkColorScheme = darkColorScheme(
    primary = ThemeColors.primaryDark,
    secondary = ThemeColors.secondaryDark,
    tertiary = ThemeColors.tertiaryDark,
)

@Composable
fun ApplyTheme(
    useDynamicColor: Boolean = false,
    useDarkTheme: Boolean = true,
    content: @Composable () -> Unit,
) {
    val colorScheme = when {
        // Dynamic colors are only available from Android 12 on.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // LocalContext.current is read inside the composable, so the dynamic scheme takes its
            // colors from the device it runs on.
            val context = LocalContext.current
            dynamicLightColorScheme(context)
        }

        else -> {
            defaultColorScheme
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography,
        content = content,
    )
}
