package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import app.ui3.ButtonSize
import app.ui3.ButtonStyle
import app.ui3.IconSize
import app.ui3.TextContent
import app.ui3.WrapSize
import camera.CameraCleanup
import theme.Dimens

/**
 * The button library's plain button: sized by its width and height choices, with no fill of its
 * own (a caller may draw a border) and white content (TextContent); onClick runs on each tap while
 * enabled.
 */
// Named for the Java lambdas that replay a call (its value-class parameters would mangle it).
@JvmName("ActionButton")
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    icon: Painter?,
    iconTint: Color?,
    enabled: Boolean,
    style: ButtonStyle,
    padding: Dp? = null,
    iconSize: IconSize,
    width: CameraCleanup = WrapSize.instance,
    size: ButtonSize,
) {
    Box(
        modifier.then(width.createModifier(currentComposer)).then(size.createModifier(currentComposer))
            .clip(RoundedCornerShape(Dimens.cornerRadius)).clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        TextContent(icon, text, style, iconTint, iconSize.size, padding ?: Dimens.spacingMD)
    }
}
