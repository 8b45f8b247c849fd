/*
 * Draws the sign-in label as accent-coloured button-style text with small vertical padding; it has
 * no click handling of its own, so any action must come from the caller.
 */
package coinlist.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R
import theme.Dimens
import theme.appColors
import theme.appTypography

@Composable
fun RowScope.SignInTextButton(){
    // Only top and bottom padding are set, leaving horizontal spacing to the surrounding row.
    Text(
        text = stringResource(R.string.signin),
        modifier = Modifier.padding(
            top = Dimens.paddingSmall,
            bottom = Dimens.paddingSmall
        ),
        color = appColors.accent,
        style = appTypography.button
    )
}
