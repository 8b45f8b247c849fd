/*
 * Keeps the timeline screen's state in a MutableStateFlow and turns ActionListener calls into
 * coroutines in viewModelScope, most of them by building a job object with this view model and
 * invoking it with the launched scope. Navigation events travel separately through a SharedFlow.
 * Two post lists, posts and followingPosts, each have their own continuation token;
 * refreshTimeline and loadMoreTimeline pick one pair and pass it to fetchPostsPage. fetchPostsPage
 * fetches a page, maps the response into PostModel values and hands the appended or replacing list
 * to an update callback. addReaction and attachImage look posts up by slug across both lists
 * before launching their jobs.
 */
package app.dranetra

import android.app.Application
import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthRepositoryHolder
import app.account.AuthSession
import app.account.ProfileUseCase
import app.avatar.tasks.LazyMeasureUtils
import app.events.PostUpdateEventBus as AppContext
import app.profile.ProfileInputRepository
import events.GlobalEventBus
import app.platform.AppDiagnostics
import app.snackbar.SnackbarEvents
import app.snackbar.SnackbarMessage
import auth.SignInCoordinator
import auth.UseCaseCreator
import feature.post_timeline.model.PostModel
import feature.post_timeline.model.ReactionModel
import feature.post_timeline.model.ReactionTypeModel
import feature.post_timeline.model.UserModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import models.TimelinePostsResponse
import models.UserWithPrivateInfo

class TimelineViewModel(application: Application,
                        val signInUseCase: AuthSession,
                        val useCaseCreator: UseCaseCreator,
                        val profileInputRepository: ProfileInputRepository,
                        val supportFormUseCase: ProfileUseCase,
                        val currentUserRepository: SignInCoordinator,
                        val reporter: AppDiagnostics,
                        val snackbarEvent: SnackbarEvents,
                        val globalEventBus: GlobalEventBus,
                        val postUpdateEventBus: AppContext):
        ViewModel(),ActionListener
{

    // Single source of UI state; the timeline's jobs write it, screens see the read-only uiState view.
    internal val uiStateFlow = MutableStateFlow(DraneTraState(LoadingState, null, emptyList(), emptyList(), emptyList<ReactionTypeModel>(), null, null, false, false, false, false, false))

    val uiState: StateFlow<DraneTraState> = uiStateFlow.asStateFlow()

    // It has the default replay of zero, so an event emitted while nothing collects events is
    // dropped rather than delivered later.
    val eventChannel = MutableSharedFlow<NavigationEvent>()

    val events: SharedFlow<NavigationEvent> = eventChannel.asSharedFlow()

    // Null until assigned; while null, followUser does nothing and getPostSlug returns an empty
    // string.
    var currentUser : UserWithPrivateInfo? = null

    // Reading this before it is assigned throws UninitializedPropertyAccessException.
    lateinit var draneTraUseCase: AuthRepositoryHolder

    init {
        // Loading starts as soon as the view model is built; like every job below, the loader is
        // constructed with this view model and invoked with the launched scope, so it is cancelled
        // along with viewModelScope.
        viewModelScope.launch {
            TimelineLoader(this@TimelineViewModel)(this)
        }
    }

    override fun addReaction(timelinePostSlug: String, reactionType: ReactionTypeModel) {
        val selectedReactionType = reactionType
        // Looked up before launching in posts and followingPosts; a slug missing from both throws
        // NoSuchElementException here, in the caller. The job receives copied reaction types taken at call time.
        val timelineReactionTypes = (uiState.value.posts + uiState.value.followingPosts).first { it.slug == timelinePostSlug }
                .reactions
                .mapTo(ArrayList()) {
                    // Each copy is a new ReactionTypeModel, so the job's list shares no instances
                    // with the models still held in state.
                    it.reactionType.copy()
                }
        val slugToCheckAgainst = timelinePostSlug

        // Only the slug, the copied types and the chosen type reach UpdateFeedJob; the post itself
        // is not passed.
        viewModelScope.launch {
            UpdateFeedJob(this@TimelineViewModel,
                slugToCheckAgainst,
                timelineReactionTypes,
                selectedReactionType)(this)
        }
    }

    override fun submitReaction(timelinePostSlug: String, reactionType: ReactionTypeModel) {
        // Ignore further reactions while one is still being sent
        if (uiStateFlow.value.isProcessingReaction){
            // Nothing in this method resets the flag, so every call returns here until
            // isProcessingReaction is set back to false.
            return
        }
        // Set before launching, so a second call arriving before PostReactionJob starts is already
        // turned away by the guard.
        uiStateFlow.update {
            it.copy(isProcessingReaction = true)
        }
        viewModelScope.launch {
            PostReactionJob(this@TimelineViewModel,
                timelinePostSlug,
                reactionType)(this)
        }
    }

    override fun loadCurrentUser() {
        // Returns without work once the profile is Loaded; before that, each call launches another
        // RefreshJob.
        if (profileInputRepository.current is ProfileInputRepository.Loaded) return
        viewModelScope.launch {
            RefreshJob(this@TimelineViewModel)(this)
        }
    }

    override fun refresh() {
        viewModelScope.launch {
            ClearTimelineJob(this@TimelineViewModel)(this)
        }
    }

    suspend fun refreshTimeline(fetch: suspend (String?) -> TimelinePostsResponse, forceReload: Boolean) {
        // Toggle and update are built with 1 here and 0 in loadMoreTimeline; they act as the
        // loading and result callbacks of fetchPostsPage.
        val toggleLoading = DraneTraToggle(1, this, forceReload)
        val calculateUpdate = DraneTraUpdate(this, 1)
        // One snapshot supplies both the list and the token, so posts written to state during the
        // fetch are not part of the list that gets extended.
        val currentState = uiStateFlow.value
        fetchPostsPage(
            fetchPage = fetch,
            existingPosts = currentState.posts,
            token = currentState.furtherResultToken,
            forceReload = forceReload,
            toggleLoading = toggleLoading,
            calculateUpdate
        )
    }

    // Works on followingPosts and furtherResultTokenFollowing rather than the posts list;
    // otherwise it matches refreshTimeline.
    suspend fun loadMoreTimeline(fetch: suspend (String?) -> TimelinePostsResponse, forceReload: Boolean) {
        val toggleLoading = DraneTraToggle(0, this, forceReload)
        val calculateUpdate = DraneTraUpdate(this, 0)
        val currentState = uiStateFlow.value
        fetchPostsPage(
            fetchPage = fetch,
            existingPosts = currentState.followingPosts,
            token = currentState.furtherResultTokenFollowing,
            forceReload = forceReload,
            toggleLoading = toggleLoading,
            calculateUpdate
        )
    }

    override fun followUser(targetUsername: String) {
        // Copied to a local so the launched job gets a non-null user; with no user the call is
        // ignored without any message.
        val loggedInUser = currentUser
        if (loggedInUser != null) {
            viewModelScope.launch {
                PostLinkEventJob(this@TimelineViewModel, loggedInUser, targetUsername)(this)
            }
        }
    }

    override fun openUserProfile(userSlug: String) {
        viewModelScope.launch {
            EventEmitJob(this@TimelineViewModel, userSlug)(this)
        }
    }

    // Returns the current user's slug, not a post's, and an empty string when there is no user or
    // no slug.
    override fun getPostSlug(): String {
        return currentUser?.slug?:""
    }


    override fun selectTab(tab: FilterMode) {
        // selectTab and openTab launch different jobs, TimelineTabSwitcher and TimelineTabLoader,
        // for the same tab argument.
        viewModelScope.launch {
            TimelineTabSwitcher(tab,this@TimelineViewModel)(this)
        }
    }

    override fun openTab(tab: FilterMode) {
        viewModelScope.launch {
            TimelineTabLoader(tab,this@TimelineViewModel)(this)
        }
    }

    override fun setPendingReaction(timelinePostSlug: String, showKeyboard: Boolean) {
        // Replaces any open modal with a CommentList for this post; dismissDialog sets modalState
        // back to null.
        uiStateFlow.update {
            it.copy(modalState = CommentList(timelinePostSlug = timelinePostSlug, showKeyboard = showKeyboard))
        }
    }

    override fun onPostChanged(post: PostModel) {
        viewModelScope.launch {
            RefreshTimelineJob(this@TimelineViewModel,post)(this)
        }
    }

    override fun attachImage(uri: Uri, timelinePostSlug: String) {

        // posts and followingPosts are searched; a slug that is not there throws NoSuchElementException before
        // any job starts.
        val currentPost = (uiStateFlow.value.posts + uiStateFlow.value.followingPosts).first { it.slug == timelinePostSlug }

        // The job gets the PostModel found at call time, not the slug, so the post is not looked
        // up again inside the job.
        viewModelScope.launch {
            SaveMediaUriJob(this@TimelineViewModel,currentPost,uri)(this)
        }
    }

    override fun dismissDialog() {
        uiStateFlow.update {
            it.copy(modalState = null)
        }
    }

    // Shared by both timelines: the caller supplies the list, its token and both callbacks, so
    // this method never reads or writes uiStateFlow itself.
    private suspend fun fetchPostsPage(
        fetchPage: suspend (String?) -> TimelinePostsResponse,
        existingPosts: List<PostModel>,
        token: String?,
        forceReload: Boolean,
        toggleLoading: (Boolean) -> Unit,
        calculateUpdate: (List<PostModel>, String?) -> Any?
    ) {

        // Example: with forceReload false, 20 existing posts and a token, the page for that token
        // is appended, so a 20-post page gives 40 posts plus the response's token; with
        // forceReload true the first page replaces the list.
        val cursor = if (forceReload) null else token
        // Nothing more to load when posts exist and there is no further page
        if (!forceReload && cursor == null && existingPosts.isNotEmpty()) return

        toggleLoading(true) // Start loading indicator

        // Only the fetch is guarded; failures while mapping the response below are not caught
        // here.
        val result = try {
            fetchPage(cursor)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being recorded and shown
            // as an error.
            throw e
        } catch (e: Throwable) {
            // Any other failure is recorded, then shown as a snackbar built from a fixed int id
            // and the localized message, falling back to the plain message or empty text.
            reporter.recordException(e)
            snackbarEvent.messages.emit(
                SnackbarMessage(
                    2131230996,
                    e.localizedMessage ?: e.message.orEmpty()
                )
            )
            // The loading toggle is cleared, and the caller's list and token are left as they
            // were.
            toggleLoading(false)
            return
        }

        // Map response to UI models
        val newPosts = result.timelinePosts.map { timelinePost ->
            val post = timelinePost.timelinePost
            // Every post's userSlug must appear in included.users; otherwise first throws
            // NoSuchElementException, outside the try above.
            val user = result.included.users.first { u -> u.user.slug == post.userSlug }.user

            // isFollowing repeats the author lookup and is true when followFromCurrentUser is
            // non-null; commenters missing from included.users are dropped instead of throwing,
            // and their UserModel has its last four fields null.
            PostModel(
                slug = post.slug,
                userSlug = post.userSlug,
                iconUrl = user.iconUrl.toUri(),
                displayName = user.displayName,
                username = user.username,
                body = post.body,
                attachedImageUrls = timelinePost.attachedImageUrls,
                postDateLabel = LazyMeasureUtils.formatPostDate(post.createdAt),
                isFollowing = result.included.users.first { it.user.slug == post.userSlug }.followFromCurrentUser != null,
                commentCount = timelinePost.commentCount,
                latestCommentingUsers = timelinePost.latestCommentingUsers.mapNotNull { commenter ->
                    result.included.users
                        .firstOrNull { it.user.slug == commenter.user.slug }
                        ?.user
                        ?.let { UserModel(it.slug, it.username, it.displayName, it.iconUrl, null, null, null, null) }
                },
                reactions = timelinePost.reactions.map {
                    // Count and the current-user flag are copied as-is; the reaction type is
                    // rebuilt from the reaction's slug, name and emoji.
                    ReactionModel(
                        count = it.count,
                        hasCurrentUserReacted = it.hasCurrentUserReacted,
                        reactionType = ReactionTypeModel(it.reaction.slug, it.reaction.name, it.reaction.emoji)
                    )
                }
            )
        }
        // Calculate the final list
        calculateUpdate(
            if (!forceReload) (existingPosts + newPosts) else newPosts,
            result.furtherResultToken
        )
    }
}
