/*
 * Checks the loaded state of GalvaTorViewModel for a post with one reaction. alice posts "hello",
 * and the post's slug is read from her "all" timeline. The server's reaction types are mapped to
 * ReactionTypeModel, and bob reacts with the second one. The view model receives these values as
 * ReactionsScreenArgs under "navArgs", along with the app component's providers. The main looper
 * is idled until uiState reaches GalvaTorLoaded. The state must open on tab 1, hold one tab per
 * reaction type in the server's order, and list bob only under the type he used.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.reactions

import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import app.data.remote.ApiService
import app.dranetra.ReactionsScreenArgs
import app.persona.SingletonComponent
import app.platform.AppDiagnostics
import app.ui4.EventEmitter
import auth.SignInCoordinator
import auth.UseCaseCreator
import com.fenvivia.avvy.PersonaApplication
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import feature.post_timeline.model.ReactionTypeModel
import galvator.GalvaTorLoaded
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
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

/** The users who reacted to a post, loaded by the screen's view model as the app builds it. */
@RunWith(RobolectricTestRunner::class)
class GalvaTorViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()

    /**
     * Registers after signing in the name's credential and returns that user's ApiService. The
     * last call decides who is signed in.
     */
    private fun register(name: String): ApiService = runBlocking {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
        AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false).also {
            it.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        }
    }

    @Test
    fun loadsOneTabOfReactedUsersPerReactionType() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val alice = register("alice")
        val (slug, types) = runBlocking {
            alice.createTimelinePost(TimelinePostsRequest(PostV2TimelinePostsRequestTimelinePost("hello"), emptyList()))
            // single() throws unless the timeline holds exactly one post, so this relies on
            // alice's post being the only one on the fresh server.
            alice.getTimeline("all", null).timelinePosts.single().timelinePost.slug to
                alice.getTimelinePostReactionTypes().timelinePostReactionTypes.map { it.timelinePostReactionType }
                    .map { ReactionTypeModel(it.slug, it.name, it.emoji) }
        }
        // bob is registered inline and reacts with types[1]. Fewer than two reaction types on the
        // server would throw here.
        runBlocking { register("bob").createReaction(slug, PostV2TimelinePostsByTimelinePostSlugReactionsRequest(TimelinePostReactionRequest(types[1].slug))) }

        val component = app.generatedComponent() as SingletonComponent
        val viewModel = GalvaTorViewModel(
            app, SavedStateHandle(mapOf("navArgs" to ReactionsScreenArgs(slug, types, types[1]))),
            component.authSessionProvider.get() as AuthSession, component.useCaseCreatorProvider.get() as UseCaseCreator,
            component.contactResolverProvider.get() as SignInCoordinator, AppDiagnostics(16), component.eventEmitterProvider.get() as EventEmitter,
        )
        // Waits for about 5 s at most (100 × 50 ms) for the load to finish.
        repeat(100) { if (viewModel.uiState.value.uiState != GalvaTorLoaded) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

        val state = viewModel.uiState.value
        assertEquals(GalvaTorLoaded, state.uiState)
        assertEquals(1, state.initialSelectedTabIndex)
        assertEquals(types.map { it.slug }, state.reactedUserTabs.map { it.reaction.slug })
        // Only the first two tabs are compared. Type 0 has no users, and type 1 lists exactly
        // ["bob"].
        assertEquals(listOf(emptyList(), listOf("bob")), state.reactedUserTabs.take(2).map { tab -> tab.users.map { it.username } })
        server.stop()
    }
}
