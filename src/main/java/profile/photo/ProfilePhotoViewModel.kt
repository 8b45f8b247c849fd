/*
 * Handles the photo returned from the native photo-shoot flow. A callback installed on
 * ReturnToNativeBridge reads the image file, uploads it and sets the returned URL as the user's
 * icon. While the upload runs, loading is true. A failure becomes a snackbar message and a
 * diagnostics report. Every invocation of the installed callback ends by emitting CloseScreen.
 * setPhotoShootEnabled(true) must run before a shot arrives, and false detaches the handler.
 */
package profile.photo

import android.app.Application
import androidx.lifecycle.ViewModel
import app.account.AuthSession
import app.platform.AppDiagnostics
import app.profile3.CloseScreen
import auth.SignInCoordinator
import auth.UseCaseCreator
import com.fenvivia.avvy.core.bridge_codegen.ReturnToNativeBridge
import com.fenvivia.persona.domain.error.ApiException
import http.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.snackbar.SnackbarEvents
import app.snackbar.SnackbarMessage
import com.fenvivia.avvy.R
import java.io.File

class ProfilePhotoViewModel(
    val application: Application,
    val signInUseCase: AuthSession,
    val useCaseCreator: UseCaseCreator,
    val currentUserRepository: SignInCoordinator,
    val snackbarEvent: SnackbarEvents,
    val reporter: AppDiagnostics,
) : ViewModel() {

    private val _loading = MutableStateFlow(LoadingState(false))
    val loading = _loading.asStateFlow()

    private val _events = MutableSharedFlow<CloseScreen>()
    val events = _events.asSharedFlow()

    fun setPhotoShootEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            // The bridge holds one global callback, so enabling replaces any handler set earlier;
            // the lambda may suspend because it calls emit.
            ReturnToNativeBridge.onFromAvatarProfilePhotoShoot = { photoShoot ->
                val path = photoShoot?.photoImagePath
                if (!path.isNullOrEmpty()) {
                    _loading.update { it.copy(loading = true) }
                    runCatching {
                        uploadUserIcon(path)
                        // Reached only when uploadUserIcon returned without throwing, so
                        // cachedResponse is cleared only after a successful upload.
                        currentUserRepository.cachedResponse = null
                    }.onFailure { error ->
                        val message = if (error is ApiException) error.localizedMessage ?: error.message.orEmpty()
                        else application.getString(R.string.error_unknown)
                        // An ApiException shows its own message; any other error shows the generic
                        // error_unknown string.
                        snackbarEvent.messages.emit(SnackbarMessage(R.drawable.ic_info_24, message))
                        reporter.recordException(error)
                    }
                    // Runs outside runCatching, so loading goes back to false after both success
                    // and failure.
                    _loading.update { it.copy(loading = false) }
                }
                _events.emit(CloseScreen)
            }
        } else {
            // The empty handler detaches this view model, so later shots do nothing and emit no
            // CloseScreen.
            ReturnToNativeBridge.onFromAvatarProfilePhotoShoot = { }
        }
    }

    private suspend fun uploadUserIcon(path: String) {
        // The whole file is read into memory before the upload starts.
        val bytes = File(path).readBytes()
        val useCase = useCaseCreator.createSyncUseCase(signInUseCase.getAuthInfo(false))
        val imageUrl = useCase.repository
            .uploadFile(type = "userIcon", data = bytes, contentType = Dispatchers.contentType)
            .url
        // Only the fourth argument, the uploaded image URL, is set; the three nulls are passed as
        // given.
        useCase.updateProfile(null, null, null, imageUrl)
    }
}
