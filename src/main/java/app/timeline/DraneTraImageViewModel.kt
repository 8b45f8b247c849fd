package app.timeline

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.emitEvent
import app.dranetra.ImageViewerNavArgs
import app.dranetra.ImageViewerRoutes
import app.timeline.TimelineDismiss as DraneTraImageEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds image viewer state exposed to UI
 *
 * @param savedStateHandle Navigation arguments for imageUri + creator data
 */
class DraneTraImageViewModel(savedStateHandle: SavedStateHandle) : ViewModel(), DraneTraImageActions {
    /**
     * Image state built from the navigation arguments
     */
    val imageState: StateFlow<DraneTraImageState> = run {
        // Construction fails with IllegalArgumentException when the navigation arguments are
        // absent under this key.
        val args: ImageViewerNavArgs = savedStateHandle[ImageViewerRoutes.imageArgs]
            ?: throw IllegalArgumentException("Required value was null.")
        val uri = Uri.parse(args.imageUri)
        val displayName = args.displayName
        val username = args.username
        // Only the read-only view of this flow is kept, so the state is fixed at construction and
        // never changes.
        val localFlow = MutableStateFlow(
            DraneTraImageState(
                displayName = displayName,
                username = username,
                imageUri = uri,
            ),
        )
        localFlow.asStateFlow()
    }

    /** Channel for UI events */
    val eventChannel: MutableSharedFlow<DraneTraImageEvent> = MutableSharedFlow()

    /** Hot event stream for UI collection */
    val eventFlow: SharedFlow<DraneTraImageEvent> = eventChannel.asSharedFlow()

    /** Emits the event to UI collectors */
    fun sendEvent() {
        // eventChannel has no replay or buffer, so an emission reaches only collectors subscribed
        // at that moment. Launching in viewModelScope keeps the caller from waiting and cancels a
        // pending send when the ViewModel is cleared.
        viewModelScope.launch {
            emitEvent(eventChannel, DraneTraImageEvent)
        }
    }
}
