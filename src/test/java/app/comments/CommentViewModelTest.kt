/*
 * Robolectric tests of the comment sheet's view model against ApiStubServer, using real sign-in
 * and registration. openSheet starts the server and sets up two users, a post and its comments. It
 * builds the view model through the same creation callback and assisted factory the sheet uses,
 * then loads the first page. settle polls the main looper until the state says loading is done.
 * The tests check paging and comment submission against both the view model's state and the
 * server's own listing.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.comments

import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import app.data.remote.ApiService
import app.persona.PersonaViewModel
import app.persona.SingletonComponent
import app.platform.DialogTemplates
import app.platform.PlatformModule
import app.platform.ServiceDispatcher
import com.fenvivia.avvy.PersonaApplication
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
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
import viewmodel.CommentViewModelCallbacks

/** A post's comment sheet view model, made as the sheet's hiltViewModel makes it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CommentViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh server, started in
     * openSheet and stopped in stop.
     */
    private val server = ApiStubServer()

    /**
     * Signs Firebase in with a Google token that names the user, builds an ApiService for that
     * session, and registers the user with a fixed birthdate and country.
     */
    private fun register(name: String): ApiService = runBlocking {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
        AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false).also {
            it.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        }
    }

    /**
     * Polls up to 100 times, idling the main looper and sleeping 50ms while done is false, so it
     * waits at most about 5 seconds. It never fails by itself; the assertions after it catch a
     * timeout.
     */
    private fun settle(done: () -> Boolean) = repeat(100) { if (!done()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

    // Alice posts and bob comments on it [comments] times; bob stays signed in and opens the sheet.
    private fun openSheet(comments: Int): Pair<ApiService, CommentViewModel> {
        // server.start() returns the port, and the property is set before any client below is
        // built.
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val alice = register("alice")
        val slug = runBlocking {
            alice.createTimelinePost(TimelinePostsRequest(PostV2TimelinePostsRequestTimelinePost("hello"), emptyList()))
            // single() holds because the server is fresh and only alice has posted.
            alice.getTimeline("all", null).timelinePosts.single().timelinePost.slug
        }
        val bob = register("bob")
        runBlocking { repeat(comments) { bob.createTimelinePostComment(slug, TimelinePostCommentRequest(TimelinePostCommentRequest2("c$it"))) } }

        val component = app.generatedComponent() as SingletonComponent
        // As hiltViewModel makes it for the sheet: the view model component's assisted factory, handed to the creation callback.
        val viewModelComponent = PersonaViewModel(
            component, null, PlatformModule(), PlatformModule(), ServiceDispatcher(0), PlatformModule(), DialogTemplates(), PlatformModule(), SavedStateHandle(),
        )
        // CommentViewModelCallbacks ignores kind; 1 matches the sheet's own call.
        val viewModel = CommentViewModelCallbacks(slug, 1)(viewModelComponent.provider50.get() as CommentViewModel.Factory)
        viewModel.loadNextPage()
        settle { !viewModel.stateFlow.value.isLoadingNextComments }
        return bob to viewModel
    }

    @After
    fun stop() = server.stop()

    @Test
    fun loadsTheCommentsPageByPageUntilNoTokenIsLeft() {
        val (_, viewModel) = openSheet(25)
        // With 25 comments listed newest first, the first page is c24 down to c5, which is 20
        // comments.
        assertEquals((24 downTo 5).map { "c$it" }, viewModel.stateFlow.value.comments.map { it.body })
        viewModel.loadNextPage()
        settle { !viewModel.stateFlow.value.isLoadingNextComments }
        // The second page appends the last five, c4 down to c0.
        assertEquals((24 downTo 0).map { "c$it" }, viewModel.stateFlow.value.comments.map { it.body })
        assertEquals(null, viewModel.stateFlow.value.furtherResultToken)
        // With every page loaded, a further call asks for nothing.
        viewModel.loadNextPage()
        assertEquals(false, viewModel.stateFlow.value.isLoadingNextComments)
    }

    @Test
    fun aSubmittedCommentIsPostedAndPutFirst() {
        val (bob, viewModel) = openSheet(1)
        viewModel.updateComment("great")
        viewModel.submitComment()
        settle { !viewModel.stateFlow.value.isSending }

        val state = viewModel.stateFlow.value
        // The new comment goes first with bob as its author, and the input field is cleared.
        assertEquals(listOf("bob" to "great", "bob" to "c0"), state.comments.map { it.username to it.body })
        assertEquals("", state.comment)
        // openSheet returns no slug, so it is read again from the timeline.
        val slug = runBlocking { bob.getTimeline("all", null) }.timelinePosts.single().timelinePost.slug
        assertEquals(listOf("great", "c0"), runBlocking { bob.getTimelinePostComments(slug, null) }.timelinePostComments.map { it.timelinePostComment.body })
    }
}
