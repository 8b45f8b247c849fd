/*
 * Keeps the follower and following lists of the user named in the saved navigation arguments and
 * publishes both in one ProfileState. loadList builds a use case from the current auth info, marks
 * the chosen list Loading and hands the request's Result to applyFollowersResult or
 * applyFollowingResult, which map entries to FollowerListItem rows, store the next token and set
 * Loaded or ShowError. updateFollowStatus patches one user's rows in both lists, and observers
 * read stateReader and eventReader.
 */
package app.profile2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import auth.SignInCoordinator
import auth.UseCaseCreator
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import models.UserFollowersResponse as GetV2UsersByUserSlugFollowerUsers200Response
import models.GetV2UsersByUserSlugFollowingUsers200Response
import models.UserWithPrivateInfo
import app.account.SignUpValidator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * signInUseCase and useCaseCreator are read only in loadList; savedStateHandle is read once, at
 * construction.
 */
class FollowerListViewModel(
    internal val signInUseCase: AuthSession,
    internal val currentUserRepository: SignInCoordinator,
    internal val useCaseCreator: UseCaseCreator,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), FollowerListHandler {

    /**
     * requireNotNull throws IllegalArgumentException when nothing is stored under the follower
     * list key, so the view model cannot be built without a user slug.
     */
    private val navArgs: FollowerListNavArgs = requireNotNull(
        savedStateHandle.get<FollowerListNavArgs>(AppComponent.followerList.navArgsKey)
    )

    /**
     * Both lists start empty and Idle with null next tokens; no update in this class changes
     * navArgs.
     */
    internal val stateFlow = MutableStateFlow(
        ProfileState(
            navArgs = navArgs,
            followers = emptyList(),
            following = emptyList(),
            followersStatus = ProfileStatus.Idle,
            followingStatus = ProfileStatus.Idle,
            followersNext = null,
            followingNext = null,
        )
    )

    val stateReader = stateFlow.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until current collectors take the action, and an
     * action emitted while nothing collects is never delivered.
     */
    internal val eventFlow = MutableSharedFlow<FollowerListAction>()
    val eventReader = eventFlow.asSharedFlow()


    /**
     * Assigned at the start of every loadList run; reading it before the first run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var userUseCase: SignUpValidator
    /**
     * Used only to set isCurrentUser; while it is null, no row with a non-null slug is flagged.
     */
    internal var currentUser: UserWithPrivateInfo? = null

    /**
     * Loads the follower list (0) or the following list (1) from the start, replacing the
     * current entries.
     */
    fun loadList(listIndex: Int) {
        viewModelScope.launch {
            // Catches failures from getAuthInfo and createSyncUseCase; a failed request is caught
            // by the inner runCatching and reaches the apply methods as a failed Result.
            runCatching {
                // Only navArgs.userSlug is read from this snapshot, so taking it before the
                // Loading update is harmless.
                val state = stateFlow.value
                userUseCase = useCaseCreator.createSyncUseCase(signInUseCase.getAuthInfo(false))
                // Any other index starts no request and sets no status; loadList(2) only rebuilds
                // userUseCase.
                when (listIndex) {
                    0 -> {
                        stateFlow.update { it.copy(followersStatus = ProfileStatus.Loading) }
                        // Applying with append false drops the current followers, so a reload that
                        // returns 10 entries leaves exactly 10 rows.
                        val result = async { runCatching { userUseCase.repository.api.getUserFollowers(state.navArgs.userSlug, null) } }.await()
                        applyFollowersResult(result, false)
                    }
                    1 -> {
                        stateFlow.update { it.copy(followingStatus = ProfileStatus.Loading) }
                        val result = async { runCatching { userUseCase.repository.api.getUserFollowing(state.navArgs.userSlug, null) } }.await()
                        applyFollowingResult(result, false)
                    }
                }
            }.onFailure { error ->
                stateFlow.update {
                    // A null localizedMessage becomes an empty message, and other indices leave
                    // the state as it was.
                    when (listIndex) {
                        0 -> it.copy(followersStatus = ProfileStatus.ShowError(error.localizedMessage ?: ""))
                        1 -> it.copy(followingStatus = ProfileStatus.ShowError(error.localizedMessage ?: ""))
                        else -> it
                    }
                }
            }
        }
    }

    /**
     * A Result holds either a value or an exception, so at most one update runs; with append true,
     * 20 existing rows plus 10 fetched give 30, and with false, 10.
     */
    fun applyFollowersResult(result: Result<GetV2UsersByUserSlugFollowerUsers200Response>, append: Boolean) {
        val response = result.getOrNull()
        if (response != null) {
            stateFlow.update {
                // followersNext is replaced by the response token even when that token is null.
                it.copy(
                    followers = (if (append) it.followers else emptyList()) + response.follows.map { entry ->
                        val user = entry.fromUser
                        // Built from entry.fromUser: follow reflects a present
                        // followFromCurrentUser, followBack a present followToCurrentUser, and
                        // isLoading starts false.
                        FollowerListItem(
                            userSlug = user.slug,
                            iconUrl = user.iconUrl,
                            displayName = user.displayName,
                            userName = user.username,
                            isCurrentUser = user.slug == (currentUser?.slug),
                            follow = entry.followFromCurrentUser != null,
                            followBack = entry.followToCurrentUser != null,
                            isLoading = false
                        )
                    },
                    followersStatus = ProfileStatus.Loaded,
                    followersNext = response.furtherResultToken
                )
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            stateFlow.update {
                it.copy(followersStatus = ProfileStatus.ShowError(error.localizedMessage ?: ""))
            }
        }
    }

    /**
     * Same steps as applyFollowersResult, but rows come from entry.toUser and land in following,
     * followingStatus and followingNext.
     */
    fun applyFollowingResult(result: Result<GetV2UsersByUserSlugFollowingUsers200Response>, append: Boolean) {
        val response = result.getOrNull()
        if (response != null) {
            stateFlow.update {
                it.copy(
                    following = (if (append) it.following else emptyList()) + response.follows.map { entry ->
                        val user = entry.toUser
                        FollowerListItem(
                            userSlug = user.slug,
                            iconUrl = user.iconUrl,
                            displayName = user.displayName,
                            userName = user.username,
                            isCurrentUser = user.slug == (currentUser?.slug),
                            follow = entry.followFromCurrentUser != null,
                            followBack = entry.followToCurrentUser != null,
                            isLoading = false
                        )
                    },
                    followingStatus = ProfileStatus.Loaded,
                    followingNext = response.furtherResultToken
                )
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            stateFlow.update {
                it.copy(followingStatus = ProfileStatus.ShowError(error.localizedMessage ?: ""))
            }
        }
    }

    /**
     * Patches both lists because a user can appear in each; updateFollowStatus("a", true, null)
     * sets isLoading on every row with slug a and keeps its followBack.
     */
    fun updateFollowStatus(userSlug: String, isLoading: Boolean?, followBack: Boolean?) {
        stateFlow.update {
            it.copy(
                followers = it.followers.withUpdatedFollowStatus(
                    userSlug = userSlug,
                    isLoading = isLoading,
                    followBack = followBack
                ),
                following = it.following.withUpdatedFollowStatus(
                    userSlug = userSlug,
                    isLoading = isLoading,
                    followBack = followBack
                )
            )
        }
    }

    companion object {

        /**
         * Creates a copy of the list of FollowerItems where the one with [userSlug] has its
         * isLoading / followBack fields set, unless their values are null.
         */
        private fun List<FollowerListItem>.withUpdatedFollowStatus(
            userSlug: String,
            isLoading: Boolean?,
            followBack: Boolean?,
        ) = map {
            // Every row with a matching slug is changed, and an unknown slug leaves all rows
            // unchanged.
            if (it.userSlug == userSlug) {
                it.copy(
                    followBack = followBack ?: it.followBack,
                    isLoading = isLoading ?: it.isLoading
                )
            } else {
                it
            }
        }
    }
}
