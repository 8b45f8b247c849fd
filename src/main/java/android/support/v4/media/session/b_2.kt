package android.support.v4.media.session

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import button.ButtonPadding
import button.ButtonSize
import button.ButtonType
import theme.Dimens
import theme.appTypography
import widgets.AppButton

/** The app's own functions the shrinker gathered under this name. */
@Suppress("UNCHECKED_CAST")
object b_2 {
    /**
     * AppButton with the label and click first and the type near the end; each bit of default
     * picks that parameter's own default (no modifier, icon or tint, enabled, MEDIUM, the material
     * shape, no minimum width, padding of Dimens.contentPadding).
     */
    @JvmStatic
    fun d(
        modifier: Modifier?, label: String, onClick: Function0<Unit>, icon: Painter?, iconTint: Color?, enabled: Boolean,
        size: ButtonSize?, shape: Shape?, minWidth: Float, type: ButtonType, padding: ButtonPadding?, composer: Composer,
        changed: Int, changed1: Int, default: Int
    ) {
        val set = { bit: Int -> default and (1 shl bit) == 0 }
        (@Composable {
            AppButton(
                if (set(0)) modifier!! else Modifier, if (set(3)) icon else null, if (set(4)) iconTint else null, label,
                if (set(5)) enabled else true, onClick, if (set(6)) size!! else ButtonSize.MEDIUM, type,
                if (set(10)) padding!! else ButtonPadding(Dimens.contentPadding), if (set(7)) shape else null,
                if (set(8)) minWidth else 0f, 0f
            )
        } as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * An icon button: painter drawn at size, which runs onClick when tapped, onLongClick when
     * long-pressed and onDoubleClick when double-tapped, while enabled.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun d(
        modifier: Modifier = Modifier, contentDescription: String?, onClick: () -> Unit, painter: Painter, enabled: Boolean,
        size: Dp, onLongClick: () -> Unit, onDoubleClick: () -> Unit
    ) {
        Icon(
            painter, contentDescription,
            modifier.size(size).combinedClickable(enabled, onLongClick = onLongClick, onDoubleClick = onDoubleClick, onClick = onClick)
        )
    }

    /**
     * A full-width link row: its title in the given colour (bit 2 of default: the text's own),
     * the whole row taking the click.
     */
    @JvmStatic
    fun b(modifier: Modifier, title: String, color: Long, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) =
        (@Composable {
            Text(
                title, modifier.clickable { onClick() }.padding(Dimens.spacingMD),
                if (default and 4 == 0) Color(color.toULong()) else Color.Unspecified, style = appTypography().body
            )
        } as (Composer, Int) -> Unit)(composer, 1)
}
