/*
 * Two overloads draw the same content inside a button: an optional icon, then a line of text,
 * centered in a box with horizontal padding. They differ only in the type of color set that
 * supplies the text color. The icon is drawn at iconSize and tinted only when a tint is given. The
 * text uses enabledText when selected is true and disabledText otherwise.
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.typography.TextStyleToken
import theme.Dimens

/**
 * This overload reads its text colors from a background color set.
 */
@Composable
internal fun ContentComposable(
    icon: Painter?,
    text: String,
    textStyle: TextStyleToken,
    iconTint: Color?,
    iconSize: Dp,
    padding: Dp,
    selected: Boolean,
    colorSet: BackgroundColorSet
) {
    // The Box centers the padded row, so a short label stays in the middle of the button.
    Box(contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier.padding(horizontal = padding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null icon, neither the image nor the spacer is drawn, and the text begins
            // right at the padding.
            icon?.let {
                // A null iconTint gives a null colorFilter, so the painter keeps its own colors.
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    colorFilter = iconTint?.let { tint -> ColorFilter.tint(tint) }
                )
                Spacer(Modifier.width(Dimens.small))
            }
            // The color comes from selected, not from an enabled flag. For example, selected =
            // false always gives disabledText, even when the button can be clicked.
            Text(
                text = text,
                color = if (selected) colorSet.enabledText else colorSet.disabledText,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = textStyle.resolve()
            )
        }
    }
}

// Same content, with the text colors taken from a border color set.
@Composable
internal fun ContentComposable(
    icon: Painter?,
    text: String,
    textStyle: TextStyleToken,
    iconTint: Color?,
    iconSize: Dp,
    padding: Dp,
    selected: Boolean,
    colorSet: BorderColorSet
) {
    Box(contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier.padding(horizontal = padding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            icon?.let {
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    colorFilter = iconTint?.let { tint -> ColorFilter.tint(tint) }
                )
                Spacer(Modifier.width(Dimens.small))
            }
            // This body copies the background overload. A layout change made to one must be made
            // to the other by hand, because they share no code.
            Text(
                text = text,
                color = if (selected) colorSet.enabledText else colorSet.disabledText,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = textStyle.resolve()
            )
        }
    }
}
