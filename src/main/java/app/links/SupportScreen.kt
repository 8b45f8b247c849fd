/*
 * Builds the help-and-contact screen from eight DispatchAction references over one view model, so
 * a list position is also the case it triggers. Case 0 runs as an effect when the screen enters.
 * Topic rows, the back arrow and Send each call their case on tap. The messages listed are read
 * from the view model's messages flow, so the list follows it as it changes.
 */
package app.links

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.settings.SettingsItem
import com.fenvivia.avvy.R
import theme.Dimens
import theme.appColors
import theme.appTypography

/**
 * Help and contact: each topic (DispatchAction cases 1-3, 5, 6) sends its text as a message, the
 * messages sent are listed, Send submits the form (case 7) and back dismisses the screen (case 4).
 * Case 0, started with the screen, collects the messages.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupportScreen(viewModel: SupportViewModel) {
    // Keyed on the view model, so the references are built once per view model. Each one carries
    // its own index as its case, so actions[7], for example, carries 7.
    val actions = remember(viewModel) { (0..7).map { DispatchAction(0, viewModel, SupportViewModel::class.java, "support", "support()V", 0, it) } }
    // Keyed on the view model, so case 0 runs once when the screen enters and again only if a
    // different view model is passed.
    LaunchedEffect(viewModel) { actions[0]() }
    // Each new list on the messages flow recomposes the screen, so the listed messages follow it.
    val messages by viewModel.messages.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings_help_and_contact)) },
                navigationIcon = { IconButton(onClick = { actions[4]() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } }
            )
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Pairs each topic's text with its case. Case 4 is left out because it belongs to the
            // back arrow.
            val topics = listOf(
                R.string.support_privacy_management to 1, R.string.support_keep_refund to 2, R.string.support_issues_report to 3,
                R.string.support_cancellation to 5, R.string.support_issues_with_access to 6
            )
            // Each pair is destructured, and a tap calls actions[case]: the cancellation row, for
            // example, calls actions[5].
            topics.forEach { (text, case) -> SettingsItem(stringResource(text)) { actions[case]() } }
            // Messages are shown in the list's order, each as a secondary-coloured caption between
            // the topics and Send.
            messages.forEach { Text(it, Modifier.padding(Dimens.spacingMD, Dimens.spacingXS), appColors().textSecondary, style = appTypography().caption) }
            // Send comes last, below the messages it will submit.
            SettingsItem(stringResource(R.string.support_send)) { actions[7]() }
        }
    }
}
