package app.cytalix

import android.app.Application
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Carries out the post-create screen's events: the photo picker (or, where the device has none,
 * the content picker for images) when an image is to be added, the error messages as snackbars,
 * and going back.
 */
class CytaLixEventHandler(
    private val viewModel: CytaLixViewModel,
    private val navigator: CytaLixNavigator,
    private val requestLauncher: ManagedActivityResultLauncher<Any?, Any?>,
    private val resultLauncher: ManagedActivityResultLauncher<String, *>,
) : (CytaLixDestinationEvent) -> Unit {
    override fun invoke(event: CytaLixDestinationEvent) {
        when (event) {
            CytaLixDestinationEvent.AwaitSendResult ->
                if (PickVisualMedia.isPhotoPickerAvailable(viewModel.getApplication<Application>())) {
                    requestLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
                } else {
                    resultLauncher.launch("image/*")
                }
            CytaLixDestinationEvent.ShowPostError -> viewModel.viewModelScope.launch { viewModel.showPostError() }
            is CytaLixDestinationEvent.ShowValidationError ->
                viewModel.viewModelScope.launch { viewModel.showValidationError(event.error) }
            CytaLixDestinationEvent.GoBack -> navigator.back()
            // The screen reads isSending from the post state; the event asks nothing more of it.
            SendStateEvent -> Unit
        }
    }
}
