package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.style.ActionButtonStyle
import button.ButtonPadding
import button.ButtonSize
import theme.Dimens
import widgets.AppButton

/**
 * The app button (widgets.AppButton) with text as its label, drawn as style says; disabled, it
 * takes no taps.
 */
@Composable
fun ActionButton(modifier: Modifier, text: String, enabled: Boolean, onClick: () -> Unit, style: ActionButtonStyle) {
    AppButton(modifier, null, null, text, enabled, onClick, ButtonSize.MEDIUM, style.type, ButtonPadding(Dimens.contentPadding), null, 0f, 0f)
}
