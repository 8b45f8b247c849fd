package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bottomtab.BottomTabRoute
import app.confirmation.ConfirmationState
import button.ButtonPadding
import button.ButtonSize
import button.ButtonType
import button.TextButtonType
import com.fenvivia.avvy.R
import theme.Dimens
import theme.appTypography

/**
 * The app's button: filled or text only, an optional leading icon before the label, its height
 * from size and its horizontal content padding from padding; shape and the minimum sizes (dp) are
 * the material button's when null or 0.
 */
@Composable
fun AppButton(
    modifier: Modifier,
    icon: Painter?,
    iconTint: Color?,
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
    size: ButtonSize,
    type: ButtonType,
    padding: ButtonPadding,
    shape: Shape?,
    minWidth: Float,
    minHeight: Float,
) {
    val sized = modifier.height(size.height).defaultMinSize(minWidth.dp, minHeight.dp)
    val contentPadding = PaddingValues(horizontal = padding.horizontal.dp)
    val content: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(icon, null, Modifier.size(18.dp), iconTint ?: LocalContentColor.current)
                Spacer(Modifier.width(Dimens.spacingXS))
            }
            Text(label, style = appTypography().buttonText)
        }
    }
    if (type == TextButtonType) {
        TextButton(onClick, sized, enabled, shape ?: ButtonDefaults.textShape, contentPadding = contentPadding, content = content)
    } else {
        Button(onClick, sized, enabled, shape ?: ButtonDefaults.shape, contentPadding = contentPadding, content = content)
    }
}

/** Compiled callers' composables of the app's widgets, called with the composer handed on. */
@Suppress("UNCHECKED_CAST")
object Widgets {
    /**
     * One bottom-bar item of a tab: its label, selected as the caller says; a click hands the tab to
     * onClick. The packed colour is not read.
     */
    @JvmStatic
    fun navigationBarItem(
        scope: RowScope, modifier: Modifier?, item: BottomTabRoute, @Suppress("UNUSED_PARAMETER") color: Long,
        selected: Boolean, onClick: Function1<Any?, Unit>, composer: Composer, changed: Int
    ) = (@Composable {
        with(scope) {
            NavigationBarItem(selected, { onClick(item) }, {}, modifier ?: Modifier, label = { Text(stringResource(item.label)) })
        }
    } as (Composer, Int) -> Unit)(composer, 1)

    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter =
        (@Composable { painterResource(id) } as (Composer, Int) -> Painter)(composer, 1)

    /**
     * AppButton with its parameters in order; each bit of default picks that parameter's own
     * default (no modifier, icon or tint, enabled, MEDIUM, padding of Dimens.contentPadding, the
     * material shape, no minimum size).
     */
    @JvmStatic
    fun primaryButton(
        modifier: Modifier?, icon: Painter?, iconTint: Color?, label: String, enabled: Boolean, onClick: Function0<Unit>,
        size: ButtonSize?, type: ButtonType, padding: ButtonPadding?, shape: Shape?, minWidth: Float, minHeight: Float,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        val set = { bit: Int -> default and (1 shl bit) == 0 }
        (@Composable {
            AppButton(
                if (set(0)) modifier!! else Modifier, if (set(1)) icon else null, if (set(2)) iconTint else null, label,
                if (set(4)) enabled else true, onClick, if (set(6)) size!! else ButtonSize.MEDIUM, type,
                if (set(8)) padding!! else ButtonPadding(Dimens.contentPadding), if (set(9)) shape else null,
                if (set(10)) minWidth else 0f, if (set(11)) minHeight else 0f
            )
        } as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The confirmation step's form: the display name and username to be registered. */
    @JvmStatic
    fun registrationForm(modifier: Modifier, state: ConfirmationState, composer: Composer, changed: Int) =
        (@Composable {
            Column(modifier) {
                Text(stringResource(R.string.confirmation_title), style = appTypography().title)
                Spacer(Modifier.height(Dimens.spacingSM))
                Text(stringResource(R.string.confirmation_display_name_label), style = appTypography().caption)
                Text(state.displayName.orEmpty(), style = appTypography().body)
                Spacer(Modifier.height(Dimens.spacingSM))
                Text(stringResource(R.string.confirmation_username_label), style = appTypography().caption)
                Text(state.username.orEmpty(), style = appTypography().body)
            }
        } as (Composer, Int) -> Unit)(composer, 1)
}
