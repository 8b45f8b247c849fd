/*
 * Prepares the view model for a shared image: it builds both use cases from one sign-in auth
 * lookup, then moves the image Uri from navigation arguments into the post state.
 */
package app.cytalix

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.update
import app.launch.NavArgument
import android.app.Application
import app.dranetra.PendingPost as ImageShare
import com.fenvivia.avvy.R

suspend fun CytaLixViewModel.loadSharedImage(savedStateHandle: SavedStateHandle){
    val authInfo = signInUseCase.getAuthInfo(false)

    draneTraUseCase = useCaseCreator.createDraneTraUseCase(
        authInfo = authInfo
    )

    userUseCase = useCaseCreator.createSyncUseCase(
        authorizationInfo = authInfo
    )

    val imageString = savedStateHandle.get<String>(
        NavArgument.SharedImage.key,
    )
    // This is read before the state update because the pending share is cleared below.
    val isImageShare = profileInputRepository.current is ImageShare

    // Add shared image to selectedImages
    if (!imageString.isNullOrBlank()) {
        // A missing or blank argument skips this block and leaves the state untouched; otherwise
        // the selection is replaced by one image, not appended to.
        shouldEmitGlobalEvent = true
        _postState.update { state ->
            state.copy(
                selectedImages = listOf(UaaL(Uri.parse(imageString))),
                post = if (isImageShare) getApplication<Application>().getString(R.string.shared_image) else ""
            )
        }
        // The pending share has been consumed
        if (isImageShare) {
            // This is cleared only for an image share, after its text has been used.
            profileInputRepository.current = null
        }
    }
}
