/*
 * Holds the state of one post's details screen and handles its actions. The post id is read from
 * the saved state. Loading and comment sending are handed to helper classes that get the whole
 * view model and write its uiState, currentUser and draneTraUseCase directly. Only SignInFlow sets
 * draneTraUseCase, so load must finish before onDeleteClick or any other call that reads it. A
 * failed request is recorded through reporter and shown through snackbarEvent, and navigation
 * requests go out on events.
 */
package app.post.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthRepositoryHolder
import app.account.AuthSession
import app.account.ProfileUseCase
import app.events.PostUpdateEventBus
import app.comments.ModalState.None as NoModal
import app.navigation.PostRouteArgs
import app.platform.AppDiagnostics
import app.snackbar.SnackbarEvents
import app.snackbar.SnackbarMessage
import auth.SignInCoordinator
import auth.UseCaseCreator
import deeplinks.PostLink
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import models.UserWithPrivateInfo
import text.Templates

class PostDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    val signInUseCase: AuthSession,
    val useCaseCreator: UseCaseCreator,
    val supportFormUseCase: ProfileUseCase,
    val currentUserRepository: SignInCoordinator,
    val reporter: AppDiagnostics,
    val snackbarEvent: SnackbarEvents,
    val postUpdateEventBus: PostUpdateEventBus
) : ViewModel(), PostDetailsActions {

    /**
     * Assigned by SignInFlow. Reading it before load has run throws
     * UninitializedPropertyAccessException, as lateinit requires.
     */
    lateinit var draneTraUseCase: AuthRepositoryHolder
    /**
     * Null until SignInFlow stores the user from the cached sign-in.
     */
    var currentUser: UserWithPrivateInfo? = null
    /**
     * Starts in LoadingUiState with no post, no comments and an empty draft. It is public and
     * mutable so that the flow classes can update it.
     */
    val uiState = MutableStateFlow(
        PostDetailsState(
            uiState = LoadingUiState,
            post = null,
            reactionTypes = emptyList(),
            comments = emptyList(),
            isProcessingReaction = false,
            comment = "",
            modalState = NoModal,
            postCommentReplyDialog = false,
            isLoadingNextComments = false
        )
    )
    /**
     * The read-only view of uiState that the screen collects.
     */
    val uiStateFlow = uiState.asStateFlow()

    /**
     * The route must carry the post id. If it is absent, constructing the view model throws, so no
     * screen state ever exists without an id.
     */
    val postId = savedStateHandle.get<String>(PostRouteArgs.postIdKey)
        ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Has no replay and no buffer, so an event emitted while nothing is collecting is dropped.
     */
    val events = MutableSharedFlow<NavigationEvent>()
    val eventFlow = events.asSharedFlow()


    /**
     * Loads the post, its comments and the reaction types (SignInFlow).
     */
    suspend fun load() = SignInFlow(this)(viewModelScope)

    // Deletes the post on the server, then has the screen leave it (ClearState); a refusal is
    // recorded and shown, as the other requests' are.
    fun onDeleteClick() {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                draneTraUseCase.repository.api.deleteTimelinePost(postId)
                // Reached only if the delete call returned normally. A thrown error skips it and
                // the screen stays on the post.
                clearState()
            } catch (e: Throwable) {
                reporter.recordException(e)
                // Falls back from the localized message to the plain message, then to an empty
                // string.
                snackbarEvent.messages.emit(SnackbarMessage(2131230996, e.localizedMessage ?: e.message ?: ""))
            }
        }
    }

    // The comment being written.
    fun onCommentChanged(comment: String) = uiState.update { it.copy(comment = comment) }

    // Sends the comment written (UpdateProfileFlow).
    fun onSendComment() {
        // Passes the launched coroutine's own scope to the flow.
        viewModelScope.launch { UpdateProfileFlow(this@PostDetailsViewModel, postId)(this) }
    }

    // Shares the link to the post.
    fun onShareClick(context: Context) {
        // Puts the post id into the shared link template.
        val link = Templates.fill(PostLink.template, postId)
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when the context is not an Activity.
        context.startActivity(
            Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
