package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The app's own design values beside the material theme: colours, text styles and sizes that the
// screens read with appColors(), appTypography() and Dimens.

@Immutable
data class AppColors(
    val textSecondary: Color,
    val divider: Color,
    val buttonText: Color,
    val label: Color,
    val accent: Color,
    val textPrimary: Color = Color(0xFF212121),
    val background: Color = Color.White,
    val surface: Color = Color.White,
) {
    companion object {
        // Compiled callers read the material scheme's colours here, with the composer handed on.
        @JvmStatic
        fun current(composer: Composer) = SchemeColors((@Composable { MaterialTheme.colorScheme } as (Composer, Int) -> ColorScheme)(composer, 1))
    }
}

// Source callers read the material scheme's colours as AppTheme.colors.
object AppTheme {
    val colors: ColorScheme
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme

    // Compiled callers read the app's text styles here, with the composer handed on.
    @JvmStatic
    fun current(composer: Composer): AppTypography = AppTypography.current(composer)
}

// The secondary background and text colours of the material scheme, as source callers name them.
val ColorScheme.backgroundSecondary: Color get() = surfaceVariant
val ColorScheme.textSecondary: Color get() = onSurfaceVariant

// The accent colour and the colour on it, as the button library names the scheme's primary ones.
val ColorScheme.accent: Color get() = primary
val ColorScheme.onAccent: Color get() = onPrimary

// The material scheme's colours, each packed in a Long as Color holds it.
class SchemeColors(scheme: ColorScheme) {
    @JvmField val primary = scheme.primary.value.toLong()
    @JvmField val secondary = scheme.secondary.value.toLong()
    @JvmField val surface = scheme.surface.value.toLong()
    @JvmField val background = scheme.background.value.toLong()
    @JvmField val border = scheme.outline.value.toLong()
    @JvmField val iconTint = scheme.onSurface.value.toLong()
    @JvmField val textColor = scheme.onSurface.value.toLong()
    @JvmField val primaryText = scheme.onBackground.value.toLong()
    @JvmField val secondaryText = scheme.onSurfaceVariant.value.toLong()
    @JvmField val tertiaryText = scheme.outline.value.toLong()
    // The same text colours as TextLambda names them; muted text is the outline variant.
    @JvmField val textPrimary = primaryText
    @JvmField val textSecondary = secondaryText
    @JvmField val textTertiary = tertiaryText
    @JvmField val textMuted = scheme.outlineVariant.value.toLong()
}

@Immutable
data class AppTypography(
    @JvmField val headline: TextStyle,
    @JvmField val title: TextStyle,
    @JvmField val body: TextStyle,
    @JvmField val buttonText: TextStyle,
    @JvmField val caption: TextStyle,
    @JvmField val label: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold),
) {
    // Source callers name the button style button.
    val button: TextStyle get() = buttonText

    // The button library's large and small text styles (app.ui3's LargeTextStyle, SmallTextStyle).
    @JvmField val large: TextStyle = buttonText
    @JvmField val small: TextStyle = label
    // Tab titles (TextLambda kind 5) are set in the label style.
    @JvmField val tab: TextStyle = label

    companion object {
        @JvmStatic
        fun current(composer: Composer) = (@Composable { LocalAppTypography.current } as (Composer, Int) -> AppTypography)(composer, 1)

        // Source callers read the app's text styles as AppTypography.current.
        val current: AppTypography
            @Composable @ReadOnlyComposable get() = LocalAppTypography.current
    }
}

val LocalAppColors = staticCompositionLocalOf {
    AppColors(
        textSecondary = Color(0xFF757575),
        divider = Color(0xFFE0E0E0),
        buttonText = Color.White,
        label = Color(0xFF9E9E9E),
        accent = Color(0xFFFF7792),
        background = Color.White,
        textPrimary = Color(0xFF212121),
    )
}

val LocalAppTypography = staticCompositionLocalOf {
    AppTypography(
        headline = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
        title = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
        body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
        buttonText = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
        caption = TextStyle(fontSize = 12.sp),
    )
}

@Composable
@ReadOnlyComposable
fun appColors(): AppColors = LocalAppColors.current

@Composable
@ReadOnlyComposable
fun appTypography(): AppTypography = LocalAppTypography.current

// Source callers read the same values as properties.
val appColors: AppColors
    @Composable @ReadOnlyComposable get() = LocalAppColors.current

val appTypography: AppTypography
    @Composable @ReadOnlyComposable get() = LocalAppTypography.current

object Dimens {
    val spacingXS = 4.dp
    val spacingSM = 8.dp
    val spacingMD = 16.dp
    val spacingLG = 24.dp
    val spacingHuge = 48.dp
    val logoWidth = 160.dp
    val logoHeight = 48.dp
    val screenPadding = 16.dp
    val itemSpacing = 8.dp
    val avatarSize = 96.dp
    val avatarPadding = 4.dp
    val cardOverlap = 24.dp
    val cardCornerRadius = 16.dp
    val buttonCornerRadius = 24.dp
    val cornerRadius = cardCornerRadius
    val spacing = itemSpacing
    val fabSize = 56.dp
    val fabElevation = 6.dp
    val loadingHeight = 120.dp
    val thumbnailSize = 48.dp
    val toggleSize = 32.dp
    val contentSpacing = spacingMD
    val listBottomSpacing = spacingHuge

    // Read by compiled callers as dp floats.
    const val contentPadding = 16f
    const val titlePadding = 8f
    const val controlsBottomPadding = 16f
    const val spacingSmall = 8f
    val paddingSmall = 8.dp
    const val spacingMedium = 16f
    const val spacingLarge = 24f
    const val borderWidth = 1f
    const val profileIconSize = 96f
    const val buttonPaddingVertical = 8f
    const val iconSize = 24f
    val buttonIconSize = iconSize.dp
    val small = spacingSM
    val extraSmall = spacingXS
    // The button library's heights (app.ui3's LargeHeight, SmallHeight): the app buttons' MEDIUM and SMALL.
    const val LARGE_HEIGHT = 48f
    const val SMALL_HEIGHT = 36f
    const val iconSpacing = 4f
    // The gap above a row's description (TextLambda kind 0).
    const val captionTopPadding = 4f
    const val indicatorSize = 3f
    const val smallSpacing = 24f
    const val compactButtonPadding = 8f
    const val cardTopPadding = 24f
    const val cardSpacing = 24f
    const val qrCodeSize = 200f
    // The about and onboarding bodies' insets (ScreenComposables), as dp floats.
    const val horizontalPadding = 16f
    const val bottomPadding = 24f
    const val verticalPadding = 16f
    const val sectionSpacing = 24f
    const val endPadding = 8f
    const val buttonPadding = 8f
}
