/*
 * Draws one full-width, tappable row in a list of users who reacted: a circular thumbnail loaded
 * from the user's icon URL, then the display name in the body style above the username in the
 * caption style and secondary colour.
 */
package useritem

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.ui.common.UriImage
import feature.post_timeline.model.UserModel
import theme.Dimens
import theme.appColors
import theme.appTypography

/**
 * One user who reacted: icon, display name and username; a tap runs onClick.
 */
@Composable
fun ReactedUserItem(user: UserModel, onClick: () -> Unit) {
    // clickable comes before padding, so the tap area and its ripple also cover the insets (16dp
    // across, 8dp down), not just the content.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(Dimens.screenPadding, Dimens.spacingSM),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon URL string is parsed into a Uri here, and the image is sized to
        // Dimens.thumbnailSize (48dp) and clipped to a circle.
        UriImage(Uri.parse(user.iconUrl), Modifier.size(Dimens.thumbnailSize).clip(CircleShape), ContentScale.Crop, null)
        Spacer(Modifier.width(Dimens.spacingSM))
        Column {
            Text(user.displayName, style = appTypography().body)
            Text(user.username, color = appColors().textSecondary, style = appTypography().caption)
        }
    }
}
