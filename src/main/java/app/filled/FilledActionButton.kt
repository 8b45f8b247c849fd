package app.filled

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import app.ui3.BackgroundColorSet
import app.ui3.ButtonSize
import app.ui3.ButtonStyle
import app.ui3.ContentComposable
import app.ui3.IconSize
import app.ui3.WrapSize
import camera.CameraCleanup
import theme.Dimens

/**
 * The button library's filled button: the background is colors' enabled or disabled background,
 * the text its enabled or disabled text colour (the material primary colours unless given); onClick
 * runs on each tap while enabled.
 */
// Named for the Java lambdas that replay a call (its value-class parameters would mangle it).
@JvmName("FilledActionButton")
@Composable
fun FilledActionButton(
    modifier: Modifier = Modifier,
    icon: Painter?,
    iconTint: Color?,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    style: ButtonStyle,
    width: CameraCleanup = WrapSize.instance,
    size: ButtonSize,
    colors: BackgroundColorSet = MaterialTheme.colorScheme.let {
        BackgroundColorSet(it.primary, it.primary.copy(alpha = 0.4f), it.onPrimary, it.onPrimary.copy(alpha = 0.4f))
    },
    padding: Dp = Dimens.spacingMD,
    iconSize: IconSize,
) {
    Box(
        modifier.then(width.createModifier(currentComposer)).then(size.createModifier(currentComposer))
            .clip(RoundedCornerShape(Dimens.cornerRadius))
            .background(if (enabled) colors.enabledBackground else colors.disabledBackground)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        ContentComposable(icon, text, style, iconTint, iconSize.size, padding, enabled, colors)
    }
}
