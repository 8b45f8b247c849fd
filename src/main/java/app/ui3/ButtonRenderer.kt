/*
 * Chooses which shared button composable draws a large button, based on the design's type, and
 * passes the same text, click handler, icon, tint and enabled flag to each one. Size, text style
 * and icon size are set to the large values once, before the branch, so every branch gets the same
 * dimensions and only the component and its colors change. The Bordered branch adds its outline
 * through a modifier. The two Custom branches pass an explicit color set, and the other branches
 * keep the component's own colors.
 */
package app.ui3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.components.ActionButton
import app.filled.FilledActionButton
import app.modifiers.strokeBorder
import app.outlined.OutlinedActionButton
import theme.AppTheme
import theme.Dimens
import theme.accent
import theme.onAccent

object ButtonRenderer {
    /**
     * Draws the button chosen by design.type. With the default null icon and null iconTint, each
     * component gets no image and no tint.
     */
    @JvmName("renderButton")
    @Composable
    fun renderButton(
        design: Large,
        text: String,
        onClick: () -> Unit,
        icon: Painter? = null,
        iconTint: Color? = null,
        enabled: Boolean = true
    ) {
        // These values ignore design, so every ButtonType shares the same large size, style and
        // icon size.
        val size = ButtonSize.Large
        val style = ButtonStyle.Large
        val iconSize = IconSize(Dimens.buttonIconSize)
        // Each ButtonType maps to one component call. Two types can share a component and differ
        // only in the colors passed.
        when (design.type) {
            // Bordered uses the plain ActionButton and draws a 1-wide white stroke in a rounded
            // shape with the theme corner radius. The border comes from the modifier, not from a
            // color set.
            ButtonType.Bordered -> ActionButton(
                modifier = Modifier.strokeBorder(1, Color.White, RoundedCornerShape(Dimens.cornerRadius)),
                text = text,
                onClick = onClick,
                icon = icon,
                iconTint = iconTint,
                enabled = enabled,
                size = size,
                style = style,
                iconSize = iconSize
            )
            ButtonType.Filled -> FilledActionButton(
                icon = icon,
                iconTint = iconTint,
                text = text,
                enabled = enabled,
                onClick = onClick,
                size = size,
                style = style,
                iconSize = iconSize
            )
            // Passes the theme accent, that accent at 40% alpha, onAccent and a fixed color, in
            // that order, so these colors override the filled button's defaults.
            ButtonType.FilledCustom -> FilledActionButton(
                icon = icon,
                iconTint = iconTint,
                text = text,
                enabled = enabled,
                onClick = onClick,
                size = size,
                style = style,
                iconSize = iconSize,
                colors = BackgroundColorSet(
                    AppTheme.colors.accent,
                    AppTheme.colors.accent.copy(alpha = 0.4f),
                    AppTheme.colors.onAccent,
                    Color(0xFF181818)
                )
            )
            ButtonType.Outlined -> OutlinedActionButton(
                icon = icon,
                iconTint = iconTint,
                text = text,
                enabled = enabled,
                onClick = onClick,
                size = size,
                style = style,
                iconSize = iconSize
            )
            // All four slots get the theme outline color, so the colors look the same in every
            // state that reads from this set.
            ButtonType.OutlinedCustom -> OutlinedActionButton(
                icon = icon,
                iconTint = iconTint,
                text = text,
                enabled = enabled,
                onClick = onClick,
                size = size,
                style = style,
                iconSize = iconSize,
                colors = BorderColorSet(
                    AppTheme.colors.outline,
                    AppTheme.colors.outline,
                    AppTheme.colors.outline,
                    AppTheme.colors.outline
                )
            )
        }
    }
}
