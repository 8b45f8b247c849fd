/*
 * Draws one row on the secondary background color that holds an icon and a caption, both tinted
 * with the secondary text color, vertically centered and spaced apart by the small spacing value.
 */
package app.profile3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import theme.*

internal object ProfileEmptyContent {
    // Because invoke is an operator, calling ProfileEmptyContent() like a function runs this
    // composable.
    @Composable
    operator fun invoke() {
        // The unnamed arguments follow Row's parameter order: modifier, then horizontal
        // arrangement, then vertical alignment.
        Row(
            Modifier.background(AppTheme.colors.backgroundSecondary),
            Arrangement.spacedBy(Dimens.spacingSM),
            Alignment.CenterVertically
        ) {
            // Null content description leaves the icon unannounced, so the text beside it carries
            // the meaning.
            Icon(
                painterResource(2131231043),
                null,
                tint = AppTheme.colors.textSecondary
            )
            Text(
                stringResource(2131886532),
                color = AppTheme.colors.textSecondary,
                style = AppTypography.current.caption
            )
        }
    }
}
