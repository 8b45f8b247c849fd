/*
 * Builds PostDetailsViewModel by hand from the application's SingletonComponent providers and
 * checks loading, reactions and deletion against a local ApiStubServer. openAlicesPost seeds the
 * data through two users' ApiService instances and signs alice back in. It then creates the view
 * model with the post slug in its SavedStateHandle and waits until loading finishes. Each test
 * acts on the view model and compares its uiState with what the server returns. settle idles the
 * main looper, so work the view model posts there gets run.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.post.viewmodel

import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.account.ProfileUseCase
import app.data.factory.AuthRepositoryFactory
import app.data.remote.ApiService
import app.events.PostUpdateEventBus
import app.navigation.PostRouteArgs
import app.persona.SingletonComponent
import app.platform.AppDiagnostics
import app.snackbar.SnackbarEvents
import auth.SignInCoordinator
import auth.UseCaseCreator
import com.fenvivia.avvy.PersonaApplication
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import json.internal.FunctionAdapter2
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import models.PostUsersRequest
import models.PostV2TimelinePostsRequestTimelinePost
import models.PostV2UsersRequestUser
import models.TimelinePostCommentRequest
import models.TimelinePostCommentRequest2
import models.TimelinePostsRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import signin.SignInRepository
import stubs.server.ApiStubServer

/** The post details screen's view model, built from the application's providers, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PostDetailsViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()
    private val server = ApiStubServer()

    private fun register(name: String): ApiService = runBlocking {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
        AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false).also {
            it.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        }
    }

    /**
     * Runs up to 100 rounds of 50 ms, about 5 seconds. It returns quietly on timeout, so the
     * assertions that follow decide the outcome.
     */
    private fun settle(done: () -> Boolean) = repeat(100) { if (!done()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

    // Alice posts and bob comments on it; then alice is signed in again and opens her post.
    private fun openAlicesPost(): Pair<ApiService, PostDetailsViewModel> {
        // The server is started inside openAlicesPost, so each test gets its own server, which
        // stop() ends.
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val alice = register("alice")
        val slug = runBlocking {
            alice.createTimelinePost(TimelinePostsRequest(PostV2TimelinePostsRequestTimelinePost("hello"), emptyList()))
            alice.getTimeline("all", null).timelinePosts.single().timelinePost.slug
        }
        // Registering bob signs bob in, which is why alice has to be signed in again on the next
        // line.
        runBlocking { register("bob").createTimelinePostComment(slug, TimelinePostCommentRequest(TimelinePostCommentRequest2("nice"))) }
        // Signs alice back in, so the session the view model gets below acts as her. currentUser
        // is later asserted to be alice.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-alice", null))

        val component = app.generatedComponent() as SingletonComponent
        // The slug under PostRouteArgs.postIdKey is the navigation argument that tells the view
        // model which post to load.
        val viewModel = PostDetailsViewModel(
            SavedStateHandle(mapOf(PostRouteArgs.postIdKey to slug)), component.authSessionProvider.get() as AuthSession,
            component.useCaseCreatorProvider.get() as UseCaseCreator, ProfileUseCase(), component.contactResolverProvider.get() as SignInCoordinator,
            AppDiagnostics(16), SnackbarEvents, PostUpdateEventBus(),
        )
        // load() runs in the view model's own scope, and settle waits until uiState reaches
        // LoadedUiState.
        viewModel.viewModelScope.launch { viewModel.load() }
        settle { viewModel.uiState.value.uiState == LoadedUiState }
        return alice to viewModel
    }

    @After
    fun stop() = server.stop()

    @Test
    fun loadsThePostItsCommentsAndTheReactionTypes() {
        val (alice, viewModel) = openAlicesPost()
        val state = viewModel.uiState.value
        assertEquals(LoadedUiState, state.uiState)
        assertEquals("alice" to "hello", state.post!!.username to state.post!!.body)
        assertEquals(listOf("bob" to "nice"), state.comments.map { it.username to it.body })
        val types = runBlocking { alice.getTimelinePostReactionTypes() }.timelinePostReactionTypes.map { it.timelinePostReactionType.slug }
        // The reaction types in the state must equal the server's list, in the same order.
        assertEquals(types, state.reactionTypes.map { it.slug })
        assertEquals("alice", viewModel.currentUser!!.username)
    }

    @Test
    fun aSelectedReactionIsSentAndCountedOnThePost() {
        val (alice, viewModel) = openAlicesPost()
        val post = viewModel.uiState.value.post!!
        val type = viewModel.uiState.value.reactionTypes.first()
        // The screen's onReactionSelected reference, as ScreenContent makes it.
        FunctionAdapter2(2, viewModel, PostDetailsActions::class.java, "onReactionSelected", "", 0, 8).invoke(post.slug, type)
        // isProcessingReaction goes back to false once the reaction request has been handled.
        settle { !viewModel.uiState.value.isProcessingReaction }

        val reaction = viewModel.uiState.value.post!!.reactions.single { it.reactionType.slug == type.slug }
        // A count of 1 with hasCurrentUserReacted true means the only reaction is alice's own.
        assertEquals(1 to true, reaction.count to reaction.hasCurrentUserReacted)
        val onServer = runBlocking { alice.getTimelinePost(post.slug) }.reactions.single { it.reaction.slug == type.slug }
        assertEquals(1, onServer.count)
    }

    @Test
    fun selectingTheSameReactionAgainTakesItBack() {
        val (alice, viewModel) = openAlicesPost()
        val post = viewModel.uiState.value.post!!
        val type = viewModel.uiState.value.reactionTypes.first()
        val onReactionSelected = FunctionAdapter2(2, viewModel, PostDetailsActions::class.java, "onReactionSelected", "", 0, 8)
        // Selects the same type twice: the first selection adds the reaction and the second takes
        // it back.
        repeat(2) {
            onReactionSelected.invoke(post.slug, type)
            settle { !viewModel.uiState.value.isProcessingReaction }
        }

        // A type left with no reactions is removed from the post's list, rather than kept with a
        // count of 0.
        assertEquals(emptyList<Any>(), viewModel.uiState.value.post!!.reactions.filter { it.reactionType.slug == type.slug })
        val onServer = runBlocking { alice.getTimelinePost(post.slug) }.reactions.filter { it.reaction.slug == type.slug }
        // sumOf gives 0 whether the server drops the entry or keeps it at zero.
        assertEquals(0, onServer.sumOf { it.count })
    }

    @Test
    fun deletesThePostOnTheServer() {
        val (alice, viewModel) = openAlicesPost()
        // Deletion is checked only on the server, by alice's timeline becoming empty.
        viewModel.onDeleteClick()
        settle { runBlocking { alice.getTimeline("all", null) }.timelinePosts.isEmpty() }
        assertEquals(0, runBlocking { alice.getTimeline("all", null) }.timelinePosts.size)
    }
}
