package app.ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import app.persona.InviteScreenContent
import app.profile3.MyProfileInviteLinkViewModel
import app.profile3.QrCodeGenerationCoroutine

/**
 * The invite link screen: its QR code is made from the share URL when the screen opens, and the
 * content shows it with the copy and share buttons.
 */
@Composable
internal fun InviteLinkScreen(viewModel: MyProfileInviteLinkViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    LaunchedEffect(viewModel) {
        QrCodeGenerationCoroutine(viewModel)()
    }
    val context = LocalContext.current
    Scaffold { padding ->
        InviteScreenContent(padding, SolidColor(MaterialTheme.colorScheme.background), state, viewModel, context)
    }
}
