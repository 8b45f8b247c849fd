package app.outlined

import androidx.compose.foundation.border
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
import androidx.compose.ui.unit.dp
import app.ui3.BorderColorSet
import app.ui3.ButtonSize
import app.ui3.ButtonStyle
import app.ui3.ContentComposable
import app.ui3.IconSize
import app.ui3.WrapSize
import camera.CameraCleanup
import theme.Dimens

/**
 * The button library's outlined button: a 1 dp border in colors' enabled or disabled border colour,
 * the text in its enabled or disabled text colour (the material outline and surface colours unless
 * given); onClick runs on each tap while enabled.
 */
// Named for the Java lambdas that replay a call (its value-class parameters would mangle it).
@JvmName("OutlinedActionButton")
@Composable
fun OutlinedActionButton(
    modifier: Modifier = Modifier,
    icon: Painter?,
    iconTint: Color?,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    style: ButtonStyle,
    width: CameraCleanup = WrapSize.instance,
    size: ButtonSize,
    colors: BorderColorSet = MaterialTheme.colorScheme.let {
        BorderColorSet(it.outline, it.outline.copy(alpha = 0.4f), it.onSurface, it.onSurface.copy(alpha = 0.4f))
    },
    padding: Dp = Dimens.spacingMD,
    iconSize: IconSize,
) {
    val shape = RoundedCornerShape(Dimens.cornerRadius)
    Box(
        modifier.then(width.createModifier(currentComposer)).then(size.createModifier(currentComposer))
            .clip(shape)
            .border(1.dp, if (enabled) colors.enabledBorder else colors.disabledBorder, shape)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        ContentComposable(icon, text, style, iconTint, iconSize.size, padding, enabled, colors)
    }
}
