/*
 * Sizes shared across the screens: fixed dp values plus values taken from theme.Dimens.
 */
package app.ui.theme

import androidx.compose.ui.unit.dp

// Sizes the screens share; the spacings are theme.Dimens' own.
object Dimens {
    val spacingXxs = 2.dp
    val spacingXs = theme.Dimens.spacingXS
    val spacingSmall = theme.Dimens.spacingSM
    val spacingMedium = theme.Dimens.spacingMD
    val borderWidth = 1.dp
    val chipHeight = 32.dp
    val iconSize = 24.dp
    val avatarSize = theme.Dimens.avatarSize
    val bottomBarHeight = 56.dp
    val inputMinHeight = 120.dp
    /**
     * Unlike the spacings, theme.Dimens' contentPadding is a plain number, converted to dp here.
     */
    val contentPadding = theme.Dimens.contentPadding.dp
    val iconButtonSize = 40.dp
}
