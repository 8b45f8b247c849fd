/*
 * Lists every library that AboutLibraries reports, each as its name over its licence names, inside
 * the licenses settings scaffold. Back sends DismissAction, and a tap sends OpenCustomTab with the
 * library's website; a library without a website ignores the tap.
 */
package app.legal

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.links.DismissAction
import app.links.LinkAction
import app.links.OpenCustomTab
import app.settings.SettingsItem
import app.settings.SettingsScaffold
import com.fenvivia.avvy.R
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.util.withContext

/**
 * The libraries the app uses, as AboutLibraries lists them (its aboutlibraries.json raw resource),
 * each with its licences; one with a website opens it.
 */
@Composable
fun LicensesSettingsScreen(onAction: (LinkAction) -> Unit) {
    val context = LocalContext.current
    // Keyed on the context, so the library list is built once per context and not again on each
    // recomposition.
    val libraries = remember(context) { Libs.Builder().withContext(context).build().libraries }
    SettingsScaffold(R.string.settings_licenses_title, { onAction(DismissAction) }) {
        LazyColumn {
            items(libraries) { library ->
                val text = (listOf(library.name) + library.licenses.map { it.name }).joinToString("\n")
                SettingsItem(text) { library.website?.let { onAction(OpenCustomTab(it)) } }
            }
        }
    }
}
