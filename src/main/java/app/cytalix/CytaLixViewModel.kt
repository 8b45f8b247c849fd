/*
 * Backs a screen for composing a text post with images, keeping the draft in one state flow and
 * sending one-off navigation and error signals through a shared flow. Images enter through
 * addImages, either from a shared Uri at startup or from the picker, and leave through
 * removeImage. submitPost checks the text, uploads every readable image in parallel to get URLs,
 * then publishes the post with those URLs. It reports the outcome by snackbar and resets the
 * sending modal whether the post succeeds or fails.
 */
package app.cytalix

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import app.account.DraneTraUseCase
import app.account.SignUpValidator
import app.cytalix.ImagePicker as PickedImage
import app.cytalix.PostModalState as ModalState
import app.cytalix.UaaL as AttachedImage
import events.GlobalEventBus
import events.NotificationPermissionGranted
import app.platform.AppDiagnostics
import app.profile.ProfileInputRepository
import app.snackbar.SnackbarEvents
import app.snackbar.SnackbarMessage
import app.startup.StartupUtils
import auth.UseCaseCreator
import com.fenvivia.avvy.R
import com.fenvivia.persona.domain.error.DraneTraValidationError
import models.ImageUrlResponse
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CytaLixViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val useCaseCreator: UseCaseCreator,
    val signInUseCase: AuthSession,
    val profileInputRepository: ProfileInputRepository,
    val snackbarEvent: SnackbarEvents,
    private val reporter: AppDiagnostics,
    private val globalEventBus: GlobalEventBus
) : AndroidViewModel(application), CytaLixActions {

    /**
     * draneTraUseCase must be assigned before submitPost reaches an upload or the post, or
     * access throws.
     */
    lateinit var draneTraUseCase: DraneTraUseCase

    /**
     * This flow holds the draft, and every change in this class goes through update with copy.
     * modalState and isSending move together: they are Sending and true while a submit is running,
     * and Hidden and false otherwise.
     */
    val _postState = MutableStateFlow(
        PostCreateState(
            post = "",
            placeholder = "",
            selectedImages = emptyList(),
            modalState = ModalState.Hidden,
            isSending = false
        )
    )
    val _postStateHolder = _postState.asStateFlow()

    /**
     * The flow has no replay or buffer. An event emitted while no collector is subscribed is
     * dropped, and emit suspends until the active collectors take it.
     */
    val _eventChannel = MutableSharedFlow<CytaLixDestinationEvent>()
    val eventChannel = _eventChannel.asSharedFlow()

    /**
     * This flag is read only after a successful post. When it is true,
     * NotificationPermissionGranted is also sent on the global bus.
     */
    var shouldEmitGlobalEvent = false

    lateinit var userUseCase: SignUpValidator

    init {
        // The use cases are made first (loadSharedImage), which also attaches the image the
        // destination's attachmentImageUri names.
        viewModelScope.launch {
            loadSharedImage(savedStateHandle)
            // This runs after loadSharedImage returns, so the shared Uri is added only once the
            // use cases exist. addImages still applies its type and duplicate filters to it.
            handleSharedImagesLocal(savedStateHandle)
        }
    }

    override fun setPostText(post: String) {
        _postState.update { it.copy(post = post) }
    }

    override fun onAddImageClick() {

        // The check is for exactly four selected images. At that count the screen gets
        // ShowPostError instead of AwaitSendResult.
        if(_postStateHolder.value.selectedImages.size == 4){
            viewModelScope.launch {
                _eventChannel.emit(CytaLixDestinationEvent.ShowPostError)
            }
        }else{
            viewModelScope.launch {
                _eventChannel.emit(CytaLixDestinationEvent.AwaitSendResult)
            }

        }
    }

    private fun handleSharedImagesLocal(savedStateHandle: SavedStateHandle) {
        // Nothing is added when the key is absent.
        savedStateHandle.get<Uri>("EXTRA_STREAM")?.let {
            addImages(listOf(it))
        }
    }

    override fun submitPost() {

        var validationError : DraneTraValidationError? = null

        // Blank is checked first, so whitespace-only text of any length gives PostCanNotBeEmpty.
        // Otherwise the limit counts graphemes rather than chars, so 150 emoji made of several
        // code units each still pass, while 151 fail.
        when {
            _postStateHolder.value.post.isBlank() -> {
                validationError = DraneTraValidationError.PostCanNotBeEmpty
            }
            StartupUtils.countGraphemes(_postStateHolder.value.post) > 150 -> {
                validationError = DraneTraValidationError.PostLengthTooLong
            }

        }

        validationError?.let {
            viewModelScope.launch {
                _eventChannel.emit(
                    CytaLixDestinationEvent.ShowValidationError(
                        it
                    )
                )
            }
            // This returns before any state change, so a rejected post leaves the draft, modal and
            // images as they were.
            return
        }


        // The state is set before the coroutine starts so the sending modal shows at once.
        _postState.update { it.copy(modalState = ModalState.Sending, isSending = true) }
        viewModelScope.launch {

            val imageUrlCalls = mutableListOf<Deferred<Result<ImageUrlResponse>>>()

            // Uploads start concurrently, one per selected image. An image that cannot be read is
            // skipped without notice, so fewer URLs than images can result.
            _postState.value.selectedImages.forEach { selected ->
                when(selected) {
                    is PickedImage -> {
                        // Picker Uris are read through the content resolver, where a null stream
                        // and a thrown exception both give null bytes.
                        val bytes = runCatching {
                            getApplication<Application>()
                                .contentResolver
                                .openInputStream(selected.uri)
                                ?.use { it.readBytes() }
                        }.getOrNull()
                        if (bytes != null) {
                            imageUrlCalls.add(
                                async {
                                    // Wrapping the upload in runCatching makes each Deferred
                                    // finish with a Result. One failed upload then does not make
                                    // awaitAll throw and abandon the others.
                                    runCatching {
                                        draneTraUseCase.getImageUrl(bytes)
                                    }
                                }
                            )
                        }
                    }

                    is AttachedImage -> {
                        // The Uri of an attached image is used as a file path and read straight
                        // from disk, not through the content resolver.
                        val path = selected.uri.toString()
                        val bytes = runCatching { File(path).readBytes() }.getOrNull() ?: return@forEach

                        imageUrlCalls.add(
                            async {
                                runCatching {
                                    draneTraUseCase.getImageUrl(bytes)
                                }
                            }
                        )



                    }
                }
            }
            val imageUrlsResults = imageUrlCalls.awaitAll()


            // Each failure is recorded, shown as its own error snackbar and then dropped. The post
            // still goes out with the URLs that succeeded, so three uploads with one failure
            // publish two URLs.
            val imageUrls = imageUrlsResults.mapNotNull { result ->
                result.exceptionOrNull()?.let {
                    reporter.recordException(it)
                    // The message falls back to empty when the exception has no text.
                    val errorMessage = it.localizedMessage ?: it.message ?: ""
                    snackbarEvent.messages.emit(
                        SnackbarMessage(
                            leadingIconResId = R.drawable.ic_error_snackbar,
                            message = errorMessage
                        )
                    )
                }
                result.getOrNull()?.url
            }

            val timelineResultAttempt = runCatching {
                // The text is read here, after the uploads, so edits made while uploading are what
                // get posted.
                draneTraUseCase.draneTra(_postState.value.post, imageUrls)
                // This emit is inside runCatching, so a failure while emitting the success
                // snackbar is handled as a failed post.
                snackbarEvent.messages.emit(
                    SnackbarMessage(
                        leadingIconResId = R.drawable.ic_success_snackbar,
                        message = getApplication<Application>().getString(R.string.snackbar_posted),
                    )
                )
            }
            // On success the modal is cleared, the global bus is notified if the flag is set, and
            // the screen navigates back. On failure the error is recorded and shown, and the modal
            // is hidden while the text and images stay in the draft.
            timelineResultAttempt.fold(
                onSuccess = {
                    _postState.update { it.copy(modalState = ModalState.Hidden, isSending = false) }
                    if (shouldEmitGlobalEvent) {
                        globalEventBus.emit(NotificationPermissionGranted)
                    }

                    _eventChannel.emit(CytaLixDestinationEvent.GoBack)
                },
                onFailure = {
                    reporter.recordException(it)
                    val errorMessage = it.localizedMessage ?: it.message ?: ""
                    snackbarEvent.messages.emit(
                        SnackbarMessage(
                            leadingIconResId = R.drawable.ic_error_snackbar,
                            message = errorMessage
                        )
                    )
                    _postState.update {
                        it.copy(
                            modalState = ModalState.Hidden,
                            isSending = false
                        )
                    }
                }
            )
        }

    }
    fun addImages(uris: List<Uri>) {
        val mimeFilteredUris = uris.mapNotNull {
            // Only JPEG and PNG are kept, judged by the type the content resolver reports. A Uri
            // whose type is unknown (null) is dropped as well.
            if (getApplication<Application>().contentResolver.getType(it) in
                listOf(
                    "image/jpeg",
                    "image/png"
                )
            ) {
                it
            } else {
                null
            }
        }.filterNot {
            // Uris already in the selection are skipped, so adding the same image in a later call
            // leaves one entry.
            _postState.value.selectedImages.map { selectImage ->
                selectImage.uri
            }.contains(it)
        }

        // New images go after the existing ones, keeping the selection order. No count limit is
        // applied here.
        _postState.update {
            val updateImages =
                mimeFilteredUris.map {
                    PickedImage(
                        uri =
                        it
                    )
                }
            it.copy(
                selectedImages = (it.selectedImages + updateImages)
            )
        }
    }

    override fun onImagesPicked() {
        viewModelScope.launch {
            _eventChannel.emit(CytaLixDestinationEvent.GoBack)
        }
    }

    override fun removeImage(uri: Uri) {
        // This removes every entry with that Uri. An unknown Uri leaves the list unchanged.
        val remainingImages = _postState.value.selectedImages.filterNot { it.uri == uri }
        _postState.update {
            it.copy(
                selectedImages = remainingImages
            )
        }
    }
}
