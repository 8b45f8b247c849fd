/*
 * Draws the profile invite card from MyProfileInviteLinkState. The name lines come from the
 * state's args and are skipped when they are null. A square box below them shows whichever of the
 * QR image, the spinner or the error applies, with the image taking priority.
 */
package cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.profile3.MyProfileInviteLinkState
import theme.Dimens
import theme.appColors
import theme.appTypography

/**
 * The invite card: the user's display name and user name from the args, over the QR code image
 * on the screen's background; while the image is loading a progress indicator, and the error
 * text if loading failed.
 */
@Composable
internal fun InviteCardContent(state: MyProfileInviteLinkState, background: Brush) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimens.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With null args both name lines are left out, and the QR box sits at the top of the
        // column.
        state.args?.let { args ->
            Text(text = args.displayName, style = appTypography().title)
            Text(text = args.userName, color = appColors().textSecondary, style = appTypography().body)
        }
        // The box is 60% of the column's width and square through aspectRatio(1f). It keeps the
        // rounded background even when nothing is drawn inside.
        Box(
            modifier = Modifier
                .padding(top = Dimens.itemSpacing)
                .fillMaxWidth(0.6f)
                .aspectRatio(1f)
                .background(background, RoundedCornerShape(Dimens.cornerRadius)),
            contentAlignment = Alignment.Center
        ) {
            // Read once into a local, so the null check and the Image call see the same value.
            val qrCodeImage = state.qrCodeImage
            // The branches are checked in order: an image shows even while loading or with an
            // error, and loading hides the error. When none holds, the box stays empty.
            when {
                qrCodeImage != null -> Image(qrCodeImage, null, Modifier.fillMaxSize().padding(Dimens.itemSpacing))
                state.isLoading -> CircularProgressIndicator()
                state.error != null -> Text(text = state.error, style = appTypography().body)
            }
        }
    }
}
