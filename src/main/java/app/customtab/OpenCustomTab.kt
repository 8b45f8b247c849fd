package app.customtab

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R

/**
 * Tells that the page opens in the browser; its only button runs onClick, which opens it.
 */
@Composable
fun OpenCustomTabDialog(onClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onClick) { Text(text = stringResource(R.string.custom_tab_dialog_button)) }
        },
        title = { Text(text = stringResource(R.string.custom_tab_dialog_title)) },
        text = { Text(text = stringResource(R.string.custom_tab_dialog_message)) }
    )
}

/**
 * Opens the landing page in a custom tab.
 */
fun openCustomTab(context: Context) {
    val customTabsIntent = CustomTabsIntent.Builder().setShowTitle(true).build()
    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    customTabsIntent.launchUrl(context, Uri.parse(context.getString(R.string.landing_page_url)))
}
