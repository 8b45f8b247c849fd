package android.support.v4.media.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import button.ButtonPadding
import button.ButtonSize
import button.ButtonType
import theme.Dimens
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
}
