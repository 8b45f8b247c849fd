package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import button.ButtonPadding
import button.ButtonSize
import button.ButtonType
import buttons.Buttons
import androidx.compose.ui.graphics.Shape
import widgets.Widgets
import app.ui.components.SectionHeader
import button.FilledButtonType
import com.fenvivia.avvy.R
import theme.Dimens
import theme.appColors
import theme.appTypography
import ui.dialog.DialogButtonData
import widgets.AppButton

/** Compiled callers' composables of the app's components, called with the composer handed on. */
@Suppress("UNCHECKED_CAST")
object Components {
    /** A dialog's buttons as a list of choices; choosing one hands its button to onSelect. */
    @JvmStatic
    fun choiceList(items: List<DialogButtonData>, onSelect: Function1<Any?, Unit>, composer: Composer, changed: Int) =
        (@Composable {
            Column {
                for (item in items) {
                    TextButton({ onSelect(item) }, Modifier.fillMaxWidth()) { Text(item.label) }
                }
            }
        } as (Composer, Int) -> Unit)(composer, 1)

    /**
     * Image of a painter with its parameters in order; each bit of default picks that parameter's
     * own default (no modifier, centred, fit, opaque, no colour filter).
     */
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int
    ) {
        val set = { bit: Int -> default and (1 shl bit) == 0 }
        (@Composable {
            Image(
                painter, contentDescription, if (set(2)) modifier!! else Modifier, if (set(3)) alignment!! else Alignment.Center,
                if (set(4)) contentScale!! else ContentScale.Fit, if (set(5)) alpha else 1.0f, if (set(6)) colorFilter else null
            )
        } as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * The followers the signed-in user and this profile share: the names given and their count. The
     * icons and the flags are not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun mutualFollowers(count: Int, icons: List<String>, names: List<String>, flags: Int, composer: Composer, changed: Int) =
        (@Composable {
            Text(
                stringResource(R.string.profile_mutual_followers, names.joinToString(), count),
                color = appColors().textSecondary, style = appTypography().caption
            )
        } as (Composer, Int) -> Unit)(composer, 1)

    /** A full-width filled next button. */
    @JvmStatic
    fun nextButton(onClick: Function0<Unit>, enabled: Boolean, composer: Composer, changed: Int) =
        (@Composable {
            AppButton(
                Modifier.fillMaxWidth(), null, null, stringResource(R.string.registration_next), enabled, onClick,
                ButtonSize.MEDIUM, FilledButtonType, ButtonPadding(Dimens.contentPadding), null, 0f, 0f
            )
        } as (Composer, Int) -> Unit)(composer, 1)

    /** A section's title over its rows. */
    @JvmStatic
    fun sectionHeader(modifier: Modifier, title: String, composer: Composer, changed: Int) =
        (@Composable { SectionHeader(modifier, title) } as (Composer, Int) -> Unit)(composer, 1)

    /** A top bar's text action: buttons.Buttons.textButton with its parameters. */
    @JvmStatic
    fun closeBarAction(
        modifier: Modifier?, icon: Painter?, iconTint: Any?, label: String, loading: Boolean, onClick: Function0<*>, type: ButtonType?,
        size: ButtonSize?, padding: ButtonPadding?, shape: Shape?, minWidth: Float, minHeight: Float, composer: Composer, changed: Int,
        changed1: Int, default: Int
    ) = Buttons.textButton(
        modifier, icon, iconTint, label, loading, onClick, type, size, padding, shape, minWidth, minHeight, composer, changed, changed1, default
    )

    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter = Widgets.painterResource(id, composer, changed)
}
