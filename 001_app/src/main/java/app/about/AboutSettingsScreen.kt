package app.about

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.links.LicensesAction
import app.settings.SettingsItem
import app.settings.SettingsScaffold
import app.ui.BackAction
import app.ui.UiAction
import com.fenvivia.avvy.R

/**
 * About: the way to the licenses of the libraries the app uses.
 */
@Composable
fun AboutSettingsScreen(onAction: (UiAction) -> Unit) {
    SettingsScaffold(R.string.settings_about_title, { onAction(BackAction) }) {
        SettingsItem(stringResource(R.string.settings_licenses_title)) { onAction(LicensesAction) }
    }
}
