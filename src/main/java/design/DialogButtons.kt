package design

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import button.ButtonPadding
import button.ButtonSize
import theme.Dimens
import widgets.AppButton

/** A dialog's full-width buttons, for compiled callers, called with the composer handed on. */
@Suppress("UNCHECKED_CAST")
class DialogButtons {
    /**
     * One button in its style; each bit of default picks that parameter's own default (bit 3 no
     * icon, bit 4 no modifier, bit 5 not loading). While loading it takes no click.
     */
    fun button(
        style: ButtonStyle, title: String, onClick: Function0<*>, icon: Painter?, modifier: Modifier?, loading: Boolean,
        composer: Composer, changed: Int, default: Int
    ) = (@Composable {
        AppButton(
            (if (default and 16 == 0) modifier!! else Modifier).fillMaxWidth(), if (default and 8 == 0) icon else null, null, title,
            default and 32 != 0 || !loading, { onClick() }, ButtonSize.MEDIUM, style.type, ButtonPadding(Dimens.contentPadding), null, 0f, 0f
        )
    } as (Composer, Int) -> Unit)(composer, 1)

    companion object {
        @JvmField
        val INSTANCE = DialogButtons()
    }
}
