/*
 * Shows a material snackbar whose content is one row: an icon from a drawable resource, then the
 * message, centred vertically with Dimens.itemSpacing (8dp) between them.
 */
package ui.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import theme.Dimens

// A snackbar showing the icon drawable iconResId before the message.
@Composable
fun IconSnackbar(iconResId: Int, message: String) {
    Snackbar {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no content description, accessibility services skip the icon, so the message is
            // the only content they announce.
            Icon(painterResource(iconResId), contentDescription = null)
            Text(message)
        }
    }
}
