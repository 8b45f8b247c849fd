package comments

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The comments screen's view model: its state and the listener the screen hands on. The modal's
 * view model key names the implementation DraneTraCommentsViewModelImpl.
 */
abstract class CommentsViewModel : ViewModel(), CommentsListener {
    abstract val uiState: StateFlow<CommentsUiState>
}
