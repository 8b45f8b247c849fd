/*
 * Manages the comment list of the one timeline post whose slug the view model is built with, and
 * implements CommentActions for the screen. All screen data sits in one DraneTraCommentsState
 * inside _state, shown read-only as stateFlow and changed only through update with copy. Profile
 * navigation goes out as one-off events on navigationFlow. Failures are recorded with reporter and
 * shown through SnackbarEvents.messages. loadNextPage builds the API client and caches the
 * signed-in user before each request, so submitComment depends on a page load having run first.
 */
package app.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import app.account.AuthRepositoryHolder as ModuleComponent
import app.account.ProfileUseCase
import app.comments.mapper.toMediaItems
import app.dranetra.CommentActions
import app.platform.AppDiagnostics
import app.snackbar.SnackbarEvents
import app.snackbar.SnackbarMessage
import auth.SignInCoordinator as CurrentUserRepository
import auth.UseCaseCreator
import feature.post_timeline.model.PostCommentModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import models.TimelinePostCommentRequest
import models.TimelinePostCommentRequest2
import models.UserWithPrivateInfo

class CommentViewModel(
    private val timelinePostSlug: String,
    private val signInUseCase: AuthSession,
    private val useCaseCreator: UseCaseCreator,
    private val supportFormUseCase: ProfileUseCase,
    private val currentUserRepository: CurrentUserRepository,
    private val reporter: AppDiagnostics,
    private val snackbarEvent: SnackbarEvents,
) : ViewModel(), CommentActions {
    /**
     * Set only inside loadNextPage. If submitComment reads it before any load, the access throws,
     * and that method's onFailure handles the exception.
     */
    private lateinit var draneTraUseCase: ModuleComponent
    /**
     * Stays null until a page load resolves the cached sign-in. While it is null, submitComment
     * does not add the new comment to the list.
     */
    private var currentUser: UserWithPrivateInfo? = null

    private val _state = MutableStateFlow(DraneTraCommentsState())
    val stateFlow = _state.asStateFlow()

    /**
     * With the default of no replay, an event emitted while nothing collects is lost and is not
     * delivered later.
     */
    private val _navigationEvent = MutableSharedFlow<NavigateToUserProfile>()
    val navigationFlow = _navigationEvent.asSharedFlow()

    /** Makes the view model of the post with the given slug (its assisted factory). */
    fun interface Factory {
        fun create(timelinePostSlug: String): CommentViewModel
    }

    override fun followUser(targetUsername: String) {
        viewModelScope.launch {
            supportFormUseCase.openCustomTab(targetUsername)
        }
    }

    override fun navigateToProfile(userSlug: String) {
        viewModelScope.launch { _navigationEvent.emit(NavigateToUserProfile(userSlug)) }
    }

    override fun currentUserSlug(): String {
        return currentUser?.slug ?: ""
    }

    override fun updateComment(comment: String) {
        _state.update { it.copy(comment = comment) }
    }

    override fun loadNextPage() {
        // Stops overlapping loads, so two page requests never run at once.
        if (_state.value.isLoadingNextComments) {
            return
        }
        // A non-empty list with no token means the last page was reached. An empty list with no
        // token is the first load, so the request goes ahead. An empty first page leaves the list
        // empty, so a later call requests again.
        if (_state.value.comments.isNotEmpty() && _state.value.furtherResultToken == null) {
            return
        }

        // The flag is set before the launch, so a second call that arrives before the coroutine
        // runs returns at the first guard.
        _state.update { it.copy(isLoadingNextComments = true) }
        viewModelScope.launch {
            runCatching {
                // The client is made before the first request, as the post screen's SignInFlow does.
                draneTraUseCase = useCaseCreator.createAuthUseCase(signInUseCase.getAuthInfo(false))
                currentUser = currentUserRepository.resolveCachedSignIn(false).user
                // The token is read when the request runs. A null token asks for the first page.
                val page = draneTraUseCase.repository.api.getTimelinePostComments(timelinePostSlug, _state.value.furtherResultToken)
                _state.update {
                    // The new page is appended after the comments already loaded, and its token
                    // replaces the old one.
                    it.copy(comments = it.comments + page.toMediaItems(), furtherResultToken = page.furtherResultToken, isLoadingNextComments = false)
                }
            }
                .onFailure { error ->
                    _state.update { it.copy(isLoadingNextComments = false) }
                    reporter.recordException(error)
                    SnackbarEvents.messages.emit(SnackbarMessage(2131230996, error.localizedMessage ?: error.message ?: ""))
                }
        }
    }

    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    override fun submitComment() {
        // Both flags are reset on every exit path: success, missing user, or failure.
        _state.update { it.copy(modalState = ModalState.Submitting, isSending = true) }
        viewModelScope.launch {
            runCatching {
                val response = draneTraUseCase.repository.api.createTimelinePostComment(timelinePostSlug,
                    TimelinePostCommentRequest(TimelinePostCommentRequest2(_state.value.comment)))
                // With no cached user, the flags are reset and the coroutine returns, so the
                // server's response is never put into the list.
                val newPost = PostCommentModel.from(response, currentUser ?: run {
                    _state.update { it.copy(modalState = ModalState.None, isSending = false) }
                    return@launch
                })
                // The new comment goes to the front of the list, and the draft is cleared only
                // here. On failure the draft text stays in state.
                _state.update {
                    it.copy(
                        comments = listOf(newPost) + it.comments,
                        comment = "",
                        modalState = ModalState.None,
                        isSending = false
                    )
                }
            }
                .onFailure { error ->
                    _state.update { it.copy(modalState = ModalState.None, isSending = false) }
                    reporter.recordException(error)
                    SnackbarEvents.messages.emit(
                        SnackbarMessage(2131230996, error.localizedMessage ?: error.message ?: "")
                    )
                }
        }
    }
}
