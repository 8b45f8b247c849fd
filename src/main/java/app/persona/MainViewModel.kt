/*
 * A Hilt view model that, when created, installs handlers on ApiBridge and ApplicationBridge for
 * token refresh, app reboot, permission requests, and saving and sharing images, and starts two
 * coroutines in its scope. Output reaches the UI three ways: dialogs through dialogEvent,
 * snackbars through snackbarEvent, and screen routes through eventChannel, exposed as eventFlow. A
 * camera request suspends until the UI calls pendingAuthorization with the result. So the UI must
 * collect eventFlow and, after handling the CameraPermission route, invoke that callback.
 */
package app.persona

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import app.platform.AppDiagnostics
import app.display.LocalConfig
import events.GlobalEventBus
import app.media.saveBitmapContinuation
import app.persona.PermissionEvent as ScreenRoute
import app.snackbar.SnackbarEvents
import app.snackbar.SnackbarMessage
import app.ui4.EventEmitter
import auth.AppLaunchInfoLoader
import auth.UseCaseCreator
import com.fenvivia.avvy.core.bridge_codegen.ApiBridge
import com.fenvivia.avvy.core.bridge_codegen.ApplicationBridge
import com.fenvivia.avvy.core.bridge_codegen.AuthorizationType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ui.dialog.ButtonStyle
import ui.dialog.DialogButtonData
import ui.dialog.DialogParameter
import ui.dialog.GenericDialogContent

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val appLaunchInfoRepository: AppLaunchInfoLoader,
    val dialogEvent: EventEmitter,
    private val snackbarEvent: SnackbarEvents,
    val globalEventBus: GlobalEventBus,
    val dialogManager: LocalConfig,
    val reporter: AppDiagnostics,
    val signInUseCase: AuthSession,
    val useCaseCreator: UseCaseCreator,
) : ViewModel() {
    /**
     * Starts with no security issue found and not in review mode.
     */
    val mutableUiState = MutableStateFlow(
        ReviewState(
            true,
            false,
        )
    )
    /**
     * This is a read-only view; updates go through mutableUiState, which is itself public.
     */
    val uiState: StateFlow<ReviewState> = mutableUiState.asStateFlow()

    /**
     * Buffered, so sends from the bridge handlers complete without a collector until the buffer
     * fills. receiveAsFlow hands each route to a single collector, not to every collector.
     */
    private val eventChannel = Channel<ScreenRoute>(capacity = Channel.BUFFERED)
    val eventFlow: Flow<ScreenRoute> = eventChannel.receiveAsFlow()

    // Called by the UI with the result of the camera permission request
    var pendingAuthorization: ((Boolean) -> Unit)? = null

    /**
     * Each bridge callback is a property assignment, so a later MainViewModel replaces the
     * handlers installed by this one.
     */
    init {
        // A failed refresh becomes an empty token instead of throwing into the bridge.
        ApiBridge.onUpdateTokenAsync = {
            BooleanToTextCoroutine(it)()
        }
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            ErrorDialogCoroutine(this@MainViewModel)()
        }
        // Shows the no-longer-available dialog first, then sends NonInvitationRoute. The send
        // suspends only when the channel buffer is full.
        ApplicationBridge.onRebootApp = {
            val title = context.getString(app.account.R.string.error_option_use_no_longer_available_title)
            val message = context.getString(app.account.R.string.error_option_use_no_longer_available_body)
            val dialogParameter: DialogParameter = DialogParameter(
                type = GenericDialogContent(title, message),
                buttonData = listOf(
                    DialogButtonData(
                        label = context.getString(app.account.R.string.common_ok),
                        type = ButtonStyle.PRIMARY_LG,
                    )
                )
            )
            dialogEvent.emitEvent(dialogParameter)
            eventChannel.send(NonInvitationRoute)
        }
        // Maps a permission request to a Boolean. Only CAMERA can prompt the user; local network
        // and storage report true without any check.
        ApplicationBridge.onRequestAuthorizationAsync = setOnRequestAuthorizationAsync@{ type, isSilent ->
            when (type) {
                AuthorizationType.CAMERA -> {
                    if (
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.CAMERA,
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // When already granted, it returns at once, without sending a route or
                        // setting pendingAuthorization.
                        return@setOnRequestAuthorizationAsync true
                    }
                    // The callback is stored before the route is sent, so an answer from the UI
                    // that arrives immediately still finds it and resumes the waiting handler.
                    val isGranted = suspendCancellableCoroutine<Boolean> { continuation ->
                        pendingAuthorization = { granted ->
                            continuation.resume(granted) { cause, _, _ -> }
                        }
                        // send is suspending and the suspendCancellableCoroutine block is not, so
                        // the route goes out from a separate coroutine.
                        viewModelScope.launch {
                            eventChannel.send(CameraPermission)
                        }
                    }
                    // When denied and not silent, the denial dialog is shown and the request fails
                    if (!isGranted && !isSilent) {
                        val errorDialog: DialogParameter = DialogParameter(
                            type = GenericDialogContent(
                                title = context.getString(app.account.R.string.permission_denial_camera_title),
                                message = context.getString(app.account.R.string.permission_denial_camera_body),
                            ),
                            buttonData = listOf(
                                DialogButtonData(
                                    label = context.getString(app.account.R.string.common_ok),
                                    type = ButtonStyle.PRIMARY_LG,
                                ),
                                DialogButtonData(
                                    label = context.getString(app.account.R.string.common_cancel),
                                    type = ButtonStyle.OUTLINE_LG,
                                ),
                            )
                        )
                        dialogEvent.emitEvent(errorDialog)
                        return@setOnRequestAuthorizationAsync false
                    }
                    // Reached when access is granted, or when it is denied silently. In the silent
                    // case it returns false without showing a dialog.
                    return@setOnRequestAuthorizationAsync isGranted
                }

                AuthorizationType.LOCAL_NETWORK -> true
                AuthorizationType.LOCAL_STORAGE -> true
            }
        }
        // The file is written on IO. When it was saved, the snackbar is posted on Main without
        // waiting for it and true is returned; a failed save (no gallery uri) returns false.
        ApplicationBridge.onSaveImageToGalleryAsync = setOnSaveImageToGalleryAsync@{ path ->
            withContext(Dispatchers.IO) {
                // Writes the file at path as image/jpeg at quality 100. The returned function is
                // applied to the IO coroutine scope, and a null result stops the handler before
                // any snackbar is posted.
                saveBitmapContinuation(path, null, context, "image/jpeg", 100)(this)
            } ?: return@setOnSaveImageToGalleryAsync false
            viewModelScope.launch(Dispatchers.Main) {
                snackbarEvent.emitEvent(
                    SnackbarMessage(
                        leadingIconResId = 2131231039,
                        message = context.getString(app.account.R.string.share_file_save_gallery_message),
                    )
                )
            }
            return@setOnSaveImageToGalleryAsync true
        }
        // The cast fits ShareFileCoroutine, built with this view model and null, to the bridge's
        // suspend (String) -> Boolean type. A ClassCastException is thrown here if the object is
        // not such a function.
        ApplicationBridge.onShareImageAsync = ShareFileCoroutine(this, null) as suspend (String) -> Boolean
        // Launched after every bridge handler above is assigned, and tied to the view model's
        // lifetime like the earlier launch.
        viewModelScope.launch {
            DialogBridgeSetupCoroutine(this@MainViewModel)()
        }
    }
}
