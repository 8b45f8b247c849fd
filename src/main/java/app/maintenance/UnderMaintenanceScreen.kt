/*
 * Centres a title above a message on the whole screen. Both texts come from string resources and
 * are styled with the app's typography and colours.
 */
package app.maintenance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenvivia.avvy.R
import theme.Dimens
import theme.appColors
import theme.appTypography

/**
 * The under_maintenance screen: the maintenance notice, with nothing to do until the service is back.
 */
@Composable
fun UnderMaintenanceScreen() {
    // Filling the screen and centring both ways keeps the two texts in its middle whatever the
    // screen size.
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bottom padding separates the title from the message under it.
        Text(
            text = stringResource(R.string.maintenance_dialog_title),
            modifier = Modifier.padding(bottom = Dimens.spacingMD),
            style = appTypography().headline
        )
        // The column only centres the text block, so centred alignment keeps each wrapped line of
        // a long message centred as well.
        Text(
            text = stringResource(R.string.maintenance_dialog_message),
            color = appColors().textSecondary,
            textAlign = TextAlign.Center,
            style = appTypography().body
        )
    }
}
