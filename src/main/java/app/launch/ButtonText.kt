/*
 * Draws the shared button label with the theme's button color and typography; as a RowScope invoke
 * operator it is called as ButtonText() inside a button's row content.
 */
package app.launch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R

import theme.appColors
import theme.appTypography

object ButtonText {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(id = R.string.common_button_text),
            color = appColors().buttonText,
            style = appTypography().buttonText
        )
    }
}
