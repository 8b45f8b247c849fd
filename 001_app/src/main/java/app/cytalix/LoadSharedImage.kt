package app.cytalix

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.update
import navigation.NavArgument
import share.ImageShare

suspend fun CytaLixViewModel.loadSharedImage(savedStateHandle: SavedStateHandle){
    val authInfo = signInUseCase.getAuthInfo(false)

    draneTraUseCase = useCaseCreator.createDraneTraUseCase(
        authInfo = authInfo
    )

    // Both use cases are built from the same auth info before the shared image is read.
    userUseCase = useCaseCreator.createDraftUseCase(
        authInfo = authInfo
    )

    val imageString = savedStateHandle.get<String>(
        NavArgument.SharedImage.key,
    )
    // Read before the state update, since the pending share is cleared below.
    val isImageShare = shareReceiver.pendingShare is ImageShare

    // Add shared image to selectedImages
    if (!imageString.isNullOrBlank()) {
        shouldEmitGlobalEvent = true
        // Replaces any selected images with the single shared one; post text is cleared unless the
        // share is an ImageShare.
        postState.update { state ->
            state.copy(
                selectedImages = listOf(UaaL(Uri.parse(imageString))),
                post = if (isImageShare) appContext().getString(R.string.shared_image) else ""
            )
        }
        // The pending share has been consumed
        if (isImageShare) {
            shareReceiver.pendingShare = null
        }
    }
}
