/*
 * Registers two users against a local stub API server, has bob react to every one of alice's posts
 * and take one more action on her, then signs alice back in. It builds the notifications view
 * model from the app's singleton component. Each test then polls the view model's state with
 * settle, which turns the Robolectric main looper while it waits. The first test checks the first
 * page, its newest-first order and the next page; the second makes a refresh fail.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package notifications

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import app.data.remote.ApiService
import app.persona.EventCollector
import app.persona.SingletonComponent
import auth.UseCaseCreator
import com.fenvivia.avvy.PersonaApplication
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import events.GlobalEventBus
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import models.NotificationKind
import models.PostUsersRequest
import models.PostV2TimelinePostsByTimelinePostSlugReactionsRequest
import models.PostV2TimelinePostsRequestTimelinePost
import models.PostV2UsersRequestUser
import models.TimelinePostReactionRequest
import models.TimelinePostsRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import signin.SignInRepository
import stubs.server.ApiStubServer

/** The signed-in user's notifications as the screen's view model loads and pages them. */
@RunWith(RobolectricTestRunner::class)
class NotificationsViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()

    /**
     * Signs the name in first, then builds an API client from a fresh session and registers the
     * user. It returns that client, used below to act for the user, with the user's slug. The last
     * name passed here stays signed in.
     */
    private fun register(name: String): Pair<ApiService, String> = runBlocking {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
        val api = AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false)
        api.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        api to api.getV2UsersMe().user.slug
    }

    /**
     * Checks done up to 100 times and, after each false result, runs the main looper's pending
     * work and sleeps 50 ms, so a wait lasts about five seconds at most. It never fails by itself;
     * the assertions after it catch a state that never came.
     */
    private fun settle(done: () -> Boolean) = repeat(100) { if (!done()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

    @Test
    fun showsAFollowAndReactionsNewestFirstAndLoadsTheNextPageNearTheEnd() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val (alice, aliceSlug) = register("alice")
        val (bob, bobSlug) = register("bob")
        runBlocking {
            repeat(5) { alice.createTimelinePost(TimelinePostsRequest(PostV2TimelinePostsRequestTimelinePost("post $it"), emptyList())) }
            val slugs = alice.getTimeline("all", null).timelinePosts.map { it.timelinePost.slug }
            val types = alice.getTimelinePostReactionTypes().timelinePostReactionTypes.map { it.timelinePostReactionType.slug }
            // Bob reacts with each reaction type to each post. With five posts, the 25 reaction
            // notifications asserted at the end require five types and one notification per
            // reaction.
            slugs.forEach { slug -> types.forEach { bob.createReaction(slug, PostV2TimelinePostsByTimelinePostSlugReactionsRequest(TimelinePostReactionRequest(it))) } }
            // This is the only step on aliceSlug after the reactions. Being the newest, it is
            // expected to head the list as bob's NEW_FOLLOWER notification.
            bob.resendVerificationEmail(aliceSlug)
        }
        // register left bob signed in. Signing alice back in makes the view model load her
        // notifications.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-alice", null))
        // Set so that the check after the first load can show that loading clears it.
        GlobalEventBus.hasNewNotifications.value = true

        val component = app.generatedComponent() as SingletonComponent
        val viewModel = NotificationsViewModel(
            component.authSessionProvider.get() as AuthSession, component.useCaseCreatorProvider.get() as UseCaseCreator,
            component.globalEventBusProvider.get() as GlobalEventBus, app,
        )
        settle { viewModel.state.value.loadingState != LoadingState.Initial }

        val first = viewModel.state.value
        assertEquals(LoadingState.Idle, first.loadingState)
        assertEquals(20, first.notifications.size)
        assertEquals(false, GlobalEventBus.hasNewNotifications.value)
        val follow = first.notifications.first()
        assertEquals(NotificationKind.NEW_FOLLOWER, follow.notificationType)
        assertEquals(listOf(bobSlug, "bob", bobSlug, null), listOf(follow.user.slug, follow.user.userName, follow.otherProfileSlug, follow.postSlug))
        // Bob reacted in the timeline's order, so his newest reaction is on the timeline's last
        // post, which is expected to be post 0.
        val reaction = first.notifications[1]
        assertEquals(NotificationKind.GOT_REACTION_ON_TIMELINE_POST, reaction.notificationType)
        assertEquals(listOf(bobSlug, "post 0"), listOf(reaction.user.slug, reaction.postedContent))

        // This emit is what asks for the next page here. settle then waits until the list grows
        // past the first 20.
        runBlocking { EventCollector(viewModel, 7).emit(Triple(17, "key", LoadingState.Idle)) }
        settle { viewModel.state.value.notifications.size > 20 }

        val all = viewModel.state.value
        // 26 is the follow plus 5 posts × 5 reaction types, now all loaded.
        assertEquals(26, all.notifications.size)
        assertEquals(null, all.furtherResultToken)
        assertEquals(25, all.notifications.count { it.notificationType == NotificationKind.GOT_REACTION_ON_TIMELINE_POST && it.user.slug == bobSlug })
        server.stop()
    }

    @Test
    fun aFailedRefreshStopsRefreshingAndShowsTheError() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        register("alice")
        val component = app.generatedComponent() as SingletonComponent
        val viewModel = NotificationsViewModel(
            component.authSessionProvider.get() as AuthSession, component.useCaseCreatorProvider.get() as UseCaseCreator,
            component.globalEventBusProvider.get() as GlobalEventBus, app,
        )
        settle { viewModel.state.value.loadingState != LoadingState.Initial }

        // Only the next response fails, so the first load above has already succeeded.
        server.failNextWithBody(500, "{}")
        viewModel.refresh()
        // The refresh must end on failure too, or isRefreshing would stay true.
        settle { !viewModel.state.value.isRefreshing }
        assertEquals(false, viewModel.state.value.isRefreshing)
        assertEquals(true, viewModel.state.value.loadingState is ErrorEvent)
        server.stop()
    }
}
