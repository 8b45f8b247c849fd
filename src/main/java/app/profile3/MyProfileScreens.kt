package app.profile3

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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewModelScope
import app.signin.ScreenContent
import com.fenvivia.avvy.R
import kotlinx.coroutines.launch

/**
 * The own profile: loaded when the screen opens, asked to reload each time it is resumed; its
 * content is ScreenContent's profile body.
 */
@Composable
fun MyProfileScreen(viewModel: MyProfileViewModel) {
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.startEditing()
    }
    LifecycleResumeEffect(key1 = viewModel) {
        viewModel.onScreenResumed()
        onPauseOrDispose {}
    }
    Scaffold { padding -> ScreenContent(12, state, viewModel).invoke(padding, currentComposer, 0) }
}

/**
 * The profile edit form: back submits unconfirmed (edits ask first); ScreenContent's save button
 * saves only while neither field has a validation error. Each time it is resumed (back from the
 * photo shoot) it takes the saved user's icon, display name and biography.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MyProfileEditScreen(viewModel: SignInViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    LifecycleResumeEffect(key1 = viewModel) {
        viewModel.viewModelScope.launch { RefreshUserCoroutine(viewModel)() }
        onPauseOrDispose {}
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.profile_edit_title)) },
                navigationIcon = {
                    IconButton({ viewModel.submit(false) }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                },
                actions = { ScreenContent(10, viewModel, state).invoke(this, currentComposer, 0) }
            )
        }
    ) { padding -> ProfileEditContent(state, viewModel).invoke(padding, currentComposer, 0) }
}

/**
 * The own profile's events: the view model's own ones run the first commit's effects (which emit
 * the navigation actions), and those actions go to [handler].
 */
internal fun MyProfileViewModel.eventHandler(handler: ProfileActionHandler): (ProfileAction) -> Unit = { action ->
    when (action) {
        MyProfileEvent.NavigateToEditProfile -> viewModelScope.launch { EditProfileEffect(this@eventHandler) }
        is MyProfileEvent.ShareProfile -> viewModelScope.launch { ShareInviteLinkEffect(this@eventHandler, action.shareUrl) }
        is MyProfileEvent.Reload -> startEditing()
        else -> handler(action)
    }
}
