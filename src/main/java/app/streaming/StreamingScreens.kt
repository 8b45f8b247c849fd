package app.streaming

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import app.facetracking.FaceTrackingViewModel
import app.facetracking.UnityDisplayHost
import app.handlers.ActionHandler
import app.navigation.NavigationAction
import app.navigation.graph.GraphLambda
import app.streaming2.StreamingActionDispatcher
import app.streaming2.StreamingViewModel as PreparationViewModel
import app.streaming2.UiState
import app.streaming3.StopEvent
import app.streaming3.StreamSetupJob
import app.streaming3.StreamingViewModel
import app.ui.ComposeScreenLambda
import app.util.ObserveEvents
import com.fenvivia.avvy.R
import com.fenvivia.avvy.core.bridge_codegen.DisplayType
import kotlinx.coroutines.delay
import theme.Dimens

// The streaming activity's two screens, as StreamingNavGraphBuilder registers them.

/**
 * The stream preparation screen (route streaming_preparation): the title, checked as it is typed
 * (GraphLambda kind 1), and the go-live button. Going live steps the view model Idle, Loading
 * (the stream is created), Live; once the stream is there its route is opened (ActionHandler
 * kind 5, which also closes the activity on NavigateBack).
 */
@Composable
fun StreamingPreparationScreen(navController: NavHostController) {
    val viewModel = hiltViewModel<PreparationViewModel>()
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val onEvent = remember(navController) {
        val handler = ActionHandler(NavigationAction(navController, 5), 5)
        val onEvent: (Any) -> Unit = { handler(it) }
        onEvent
    }
    ObserveEvents(viewModel.eventsFlow, onEvent)
    val onTitleChange = remember(viewModel) { GraphLambda(1, viewModel, context) }
    when (state.uiState) {
        UiState.Idle -> {}
        UiState.Loading -> LaunchedEffect(viewModel) { StreamingActionDispatcher(viewModel, 1)() }
        // The stream's route opens once the created stream has come back.
        UiState.Live -> LaunchedEffect(viewModel) {
            while (viewModel.streamInfo == null) delay(100)
            StreamingActionDispatcher(viewModel, 2)()
        }
    }
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(Dimens.screenPadding)) {
            OutlinedTextField(state.title, { onTitleChange(it) }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.streaming_title)) })
            if (state.titleValidationErrorMessage.isNotEmpty()) Text(state.titleValidationErrorMessage)
            Button(
                {
                    onTitleChange(viewModel.uiState.value.title)
                    if (viewModel.uiState.value.titleValidationErrorMessage.isEmpty()) StreamingActionDispatcher(viewModel, 0)()
                },
                enabled = state.uiState == UiState.Idle
            ) { Text(stringResource(R.string.streaming_go_live)) }
        }
    }
}

/**
 * The streaming screen (route streaming?streaming_arg={streaming_arg}): the streamer's avatar (the
 * Unity view's streamer display, face-tracked with the front camera once the camera permission is
 * given) under the broadcast's body (ComposeScreenLambda kind 3). The stream opens when the screen
 * does; once it is stopped (StopEvent) the activity closes.
 */
@Composable
fun StreamingScreen(navController: NavHostController) {
    val viewModel = hiltViewModel<StreamingViewModel>()
    val state by viewModel.uiState.collectAsState()
    val focusManager = LocalFocusManager.current
    val activity = LocalContext.current as Activity
    val faceTracking = hiltViewModel<FaceTrackingViewModel>()
    val cameraPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) faceTracking.startCamera(true)
    }
    LaunchedEffect(viewModel) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
        StreamSetupJob(viewModel).run()
    }
    ObserveEvents(viewModel.events, remember(activity) { { e: Any -> if (e == StopEvent) activity.finish() } })
    Box(Modifier.fillMaxSize()) {
        UnityDisplayHost.UnityDisplay(DisplayType.STREAMER_DISPLAY, faceTracking, Modifier.fillMaxSize(), Modifier.fillMaxSize(), currentComposer, 0)
        Scaffold(containerColor = Color.Transparent) { padding -> ComposeScreenLambda(focusManager, viewModel, state, 3).invoke(padding, currentComposer, 0) }
    }
}
