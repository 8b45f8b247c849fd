/*
 * Drives TimelineViewModel under Robolectric against an ApiStubServer started in timelineOfBob and
 * stopped in @After. Users are registered through real ApiService calls: alice posts, carol
 * optionally posts, and bob signs in last. Because bob signs in last, the view model built next
 * loads both tabs as bob. settle then runs the main looper until a condition on uiState holds. The
 * page size the assertions assume is 20 posts, with the next-page token "20". Some tests act on
 * the server through alice's ApiService after bob has signed in. Their assertions expect those
 * calls to still be made as alice.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.dranetra

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.account.ProfileUseCase
import app.data.factory.AuthRepositoryFactory
import app.data.remote.ApiService
import app.events.PostUpdateEventBus
import app.persona.SingletonComponent
import app.platform.AppDiagnostics
import app.profile.ProfileInputRepository
import app.snackbar.SnackbarEvents
import auth.SignInCoordinator
import auth.UseCaseCreator
import com.fenvivia.avvy.PersonaApplication
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import events.GlobalEventBus
import feature.post_timeline.model.ReactionTypeModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import models.PostUsersRequest
import models.PostV2TimelinePostsRequestTimelinePost
import models.PostV2UsersRequestUser
import models.TimelinePostsRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import signin.SignInRepository
import stubs.server.ApiStubServer

/**
 * The timeline as its view model loads, pages, refreshes and reacts, against the stand-in server.
 * No DependencyProvider case builds TimelineViewModel: it is built from the providers and objects
 * the other cases hand on for the same types.
 */
@RunWith(RobolectricTestRunner::class)
class TimelineViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()
    private val server = ApiStubServer()

    /**
     * Returns the ApiService built right after this user's sign-in together with the user's slug.
     * Later sign-ins do not change whose requests the returned ApiService makes, as the tests that
     * keep posting through alice rely on.
     */
    private fun register(name: String): Pair<ApiService, String> = runBlocking {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
        val api = AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false)
        // Every user gets the same birthdate and region; only the name differs.
        api.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        api to api.getV2UsersMe().user.slug
    }

    /**
     * Creates a text-only post; the empty list is the request's second argument.
     */
    private fun ApiService.post(body: String) = runBlocking { createTimelinePost(TimelinePostsRequest(PostV2TimelinePostsRequestTimelinePost(body), emptyList())) }

    // alice writes `count` posts, then carol, whom nobody follows, `carolsCount`; bob follows alice and
    // is the one signed in when the view model is built.
    private fun timelineOfBob(count: Int, carolsCount: Int = 0): Pair<ApiService, TimelineViewModel> {
        // The base URL must be set before the first ApiService is built, since start() only now
        // yields the port.
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val (alice, aliceSlug) = register("alice")
        (1..count).forEach { alice.post("post $it") }
        // carol posts after alice, so her posts are the newest. With carolsCount 20 they fill the
        // whole first page of the all-users tab and push alice's post off it. Only the following
        // tab then shows alice's post.
        if (carolsCount > 0) register("carol").first.let { carol -> (1..carolsCount).forEach { carol.post("carol's $it") } }
        // bob's call with aliceSlug sets up the relationship that makes alice's posts appear in
        // bob's following tab. It also leaves bob signed in for the view model.
        runBlocking { register("bob").first.resendVerificationEmail(aliceSlug) }
        val component = app.generatedComponent() as SingletonComponent
        val viewModel = TimelineViewModel(
            app, component.authSessionProvider.get() as AuthSession, component.useCaseCreatorProvider.get() as UseCaseCreator,
            ProfileInputRepository, ProfileUseCase(), component.contactResolverProvider.get() as SignInCoordinator, AppDiagnostics(16),
            SnackbarEvents, component.globalEventBusProvider.get() as GlobalEventBus, PostUpdateEventBus(),
        )
        // Waits until both tabs have loaded their first page before the tests look at the state.
        settle(viewModel) { it.posts.isNotEmpty() && it.followingPosts.isNotEmpty() }
        return alice to viewModel
    }

    /**
     * Stops polling after 100 rounds of about 50 ms each, even if done never becomes true. A
     * timeout shows up as a failed assertion, not an exception.
     */
    private fun settle(viewModel: TimelineViewModel, done: (DraneTraState) -> Boolean) =
        repeat(100) { if (!done(viewModel.uiState.value)) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

    @After
    fun stop() = server.stop()

    @Test
    fun loadsTheFirstPageOfBothTabsAndTheReactionTypes() {
        val (alice, viewModel) = timelineOfBob(21)
        val state = viewModel.uiState.value
        assertEquals(LoadedState, state.uiState)
        // With 21 posts and 20 per page, the first page holds posts 21 down to 2. Post 1 is left
        // for the next page, and the token "20" points to it.
        assertEquals((21 downTo 2).map { "post $it" }, state.posts.map { it.body })
        assertEquals((21 downTo 2).map { "post $it" }, state.followingPosts.map { it.body })
        assertEquals("20" to "20", state.furtherResultToken to state.furtherResultTokenFollowing)
        // Only alice is followed, so every post in the following tab is hers and flagged as
        // followed.
        assertEquals(true, state.followingPosts.all { it.isFollowing && it.username == "alice" })
        assertEquals(
            runBlocking { alice.getTimelinePostReactionTypes() }.timelinePostReactionTypes.map { it.timelinePostReactionType.slug },
            state.reactionTypes.map { (it as ReactionTypeModel).slug },
        )
    }

    @Test
    fun selectingATabAppendsItsNextPage() {
        val viewModel = timelineOfBob(21).second
        // Selecting each tab once fetches its next page. This appends post 1, giving 21 posts, and
        // clears the token to null because nothing remains.
        viewModel.selectTab(FilterMode.REGIONAL)
        viewModel.selectTab(FilterMode.FOLLOWING)
        settle(viewModel) { it.posts.size == 21 && it.followingPosts.size == 21 }
        val state = viewModel.uiState.value
        assertEquals((21 downTo 1).map { "post $it" }, state.posts.map { it.body })
        assertEquals((21 downTo 1).map { "post $it" }, state.followingPosts.map { it.body })
        assertEquals(null to null, state.furtherResultToken to state.furtherResultTokenFollowing)
    }

    @Test
    fun openingATabReloadsItFromTheFirstPage() {
        val (alice, viewModel) = timelineOfBob(1)
        // Posted after the view model has loaded, so only a reload can show it.
        alice.post("post 2")
        // Reopening the following tab reloads it from the first page, so post 2 appears on top.
        // The regional tab is not reloaded and keeps only post 1.
        viewModel.openTab(FilterMode.FOLLOWING)
        settle(viewModel) { it.followingPosts.size == 2 && !it.isRefreshingFollowingPosts }
        val state = viewModel.uiState.value
        assertEquals(listOf("post 2", "post 1"), state.followingPosts.map { it.body })
        assertEquals(listOf("post 1"), state.posts.map { it.body })
    }

    @Test
    fun reactingAddsTheReactionInBothTabsAndReactingAgainTakesItBack() {
        val (alice, viewModel) = timelineOfBob(1)
        val slug = viewModel.uiState.value.posts.single().slug
        val type = viewModel.uiState.value.reactionTypes.first() as ReactionTypeModel
        // Reads the post's reactions back from the server through alice's ApiService, as
        // slug-to-count pairs, independent of the view model's state.
        val onServer = { runBlocking { alice.getTimeline("all", null) }.timelinePosts.single().reactions.map { it.reaction.slug to it.count } }

        // The first submission of a type adds the reaction. The second submission of the same
        // type, below, removes it on the server and in both tabs.
        viewModel.submitReaction(slug, type)
        settle(viewModel) { !it.isProcessingReaction }
        val reacted = viewModel.uiState.value
        assertEquals(listOf(type.slug to 1), onServer())
        assertEquals(listOf(Triple(type.slug, 1, true)), reacted.posts.single().reactions.map { Triple(it.reactionType.slug, it.count, it.hasCurrentUserReacted) })
        // The reacted post appears in both tabs and both copies are updated, so the two lists are
        // equal.
        assertEquals(reacted.posts, reacted.followingPosts)

        viewModel.submitReaction(slug, type)
        settle(viewModel) { !it.isProcessingReaction }
        assertEquals(emptyList<Any>(), onServer())
        assertEquals(emptyList<Any>(), viewModel.uiState.value.posts.single().reactions)
        assertEquals(emptyList<Any>(), viewModel.uiState.value.followingPosts.single().reactions)
    }

    @Test
    fun aReactionTheServerRefusesLeavesThePostsAsTheyWereAndClearsTheProcessingFlag() {
        val (alice, viewModel) = timelineOfBob(1)
        val before = viewModel.uiState.value
        // The post is deleted on the server, so the reaction request is refused. The whole state
        // must then equal the snapshot, including the processing flag.
        runBlocking { alice.deleteTimelinePost(before.posts.single().slug) }

        viewModel.submitReaction(before.posts.single().slug, before.reactionTypes.first() as ReactionTypeModel)
        settle(viewModel) { !it.isProcessingReaction }
        assertEquals(before, viewModel.uiState.value)
    }

    @Test
    fun aPostOnlyInTheFollowingTabOpensItsReactions() {
        // carol's 20 newer posts push alice's single post off the all-users page, so it exists
        // only in the following tab.
        val viewModel = timelineOfBob(1, carolsCount = 20).second
        val post = viewModel.uiState.value.followingPosts.single()
        assertEquals(false, viewModel.uiState.value.posts.any { it.slug == post.slug })
        var event: Any? = null
        // The collector starts and gets 200 ms to subscribe before addReaction, so the navigation
        // event is not missed.
        Thread { runBlocking { event = viewModel.events.first() } }.apply { isDaemon = true; start() }
        Thread.sleep(200)

        viewModel.addReaction(post.slug, viewModel.uiState.value.reactionTypes.first() as ReactionTypeModel)
        // Waits at most about two seconds for the event; a null event makes the cast below fail.
        repeat(40) { if (event == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        assertEquals(post.slug, (event as NavigateToGalvaTor).timelinePostSlug)
    }
}
