package buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import button.ButtonPadding
import button.ButtonSize
import button.ButtonType
import button.TextButtonType
import theme.Dimens
import widgets.AppButton

/** The app's text buttons for compiled callers, called with the composer handed on. */
@Suppress("UNCHECKED_CAST")
object Buttons {
    /**
     * AppButton, text only unless a type is given; each bit of default picks that parameter's own
     * default (no modifier, icon or tint, not loading, TextButtonType, SMALL, padding of
     * Dimens.contentPadding, the material shape, no minimum sizes). While loading it takes no click.
     */
    @JvmStatic
    fun textButton(
        modifier: Modifier?, icon: Painter?, iconTint: Any?, label: String, loading: Boolean, onClick: Function0<*>, type: ButtonType?,
        size: ButtonSize?, padding: ButtonPadding?, shape: Shape?, minWidth: Float, minHeight: Float, composer: Composer, changed: Int,
        changed1: Int, default: Int
    ) {
        val set = { bit: Int -> default and (1 shl bit) == 0 }
        (@Composable {
            AppButton(
                if (set(0)) modifier!! else Modifier, if (set(1)) icon else null, if (set(2)) iconTint as Color? else null, label,
                !(set(4) && loading), { onClick() }, if (set(7)) size!! else ButtonSize.SMALL, if (set(6)) type!! else TextButtonType,
                if (set(8)) padding!! else ButtonPadding(Dimens.contentPadding), if (set(9)) shape else null,
                if (set(10)) minWidth else 0f, if (set(11)) minHeight else 0f
            )
        } as (Composer, Int) -> Unit)(composer, 1)
    }
}
