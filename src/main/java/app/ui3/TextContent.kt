/*
 * Lays out an optional icon and text, centered with horizontal padding, like ContentComposable.
 * Here the text is always white and there is no color set or selected state. iconSize may be null,
 * and then the image keeps the size the layout gives it with no size modifier. Empty text draws no
 * Text at all, so a call with only an icon shows just the icon.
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

@Composable
internal fun TextContent(
    icon: Painter?,
    text: String,
    textStyle: TextStyleToken,
    iconTint: Color?,
    iconSize: Dp?,
    padding: Dp
) {
    Box(contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier.padding(horizontal = padding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When an icon is present, an extraSmall spacer always follows it. An icon-only call
            // therefore keeps that gap after the icon.
            icon?.let {
                // When iconSize is null, the plain Modifier is used, so the painter's own size
                // decides the icon size.
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = if (iconSize == null) Modifier else Modifier.size(iconSize),
                    colorFilter = iconTint?.let { tint -> ColorFilter.tint(tint) }
                )
                Spacer(Modifier.width(Dimens.extraSmall))
            }
            // An empty string skips the Text completely, so no empty text node is laid out.
            if (text.isNotEmpty()) {
                // The color is fixed to white here and does not follow the theme or any state.
                Text(
                    text = text,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = textStyle.resolve()
                )
            }
        }
    }
}
