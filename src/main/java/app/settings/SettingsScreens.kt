package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.close.CloseAction
import app.ui.ComposeScreenLambda
import com.fenvivia.avvy.R
import theme.Dimens
import theme.appTypography

/**
 * A settings screen: its title and a back button over its rows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsScaffold(title: Int, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                }
            )
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding), content = content)
    }
}

/**
 * One row of a settings screen, the whole row taking the click.
 */
@Composable
internal fun SettingsItem(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(Dimens.spacingMD),
        style = appTypography().body
    )
}

/**
 * A settings screen drawn by the first commit's bodies (each a (PaddingValues, Composer, Int)
 * lambda, as ScreenComposables is), one over the other, under the title and the way back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsBodyScreen(title: Int, onBack: () -> Unit, vararg bodies: (Any?, Any?, Any?) -> Any?) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                }
            )
        }
    ) { padding -> bodies.forEach { it(padding, currentComposer, 0) } }
}

/**
 * Account settings: the first commit's body (ComposeScreenLambda kind 0) on SettingsViewModel's
 * state, under the title and the way back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountSettingsScreen(viewModel: SettingsViewModel, onAction: (CloseAction) -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val body = ComposeScreenLambda(state, viewModel, LocalContext.current, 0)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings_account_title)) },
                navigationIcon = {
                    IconButton(onClick = { onAction(CloseAction) }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                }
            )
        }
    ) { padding -> body.invoke(padding, currentComposer, 0) }
}
