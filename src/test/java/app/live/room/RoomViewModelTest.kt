/*
 * Drives RoomViewModel under Robolectric as bob, who joins a live stream that alice has created
 * and started on an ApiStubServer. joinedRoom registers both users, stores the stream slug in a
 * SavedStateHandle, builds the view model from the singleton providers and runs
 * JoinStreamCoroutine to completion. Each test then triggers one action, either through
 * StreamingActionDispatcher or by editing the state directly. It waits with settle until uiState
 * shows the result. Most tests cancel the stream use case's jobs before ending; the leaving test
 * instead checks that the job has been cleared.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.live.room

import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import app.data.remote.ApiService
import app.navigation.SavedStateKeys
import app.persona.SingletonComponent
import app.platform.AppDiagnostics
import app.query.AgoraClientCreator
import app.streaming2.StreamingActionDispatcher
import app.streaming4.CommonStateDefault
import auth.UseCaseCreator
import com.fenvivia.avvy.PersonaApplication
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import models.PostStreamsRequest
import models.PostStreamsRequestStream
import models.PostUsersRequest
import models.PostV2UsersRequestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import signin.SignInRepository
import stubs.server.ApiStubServer

/** A viewer in a live stream's room: joining it, likes, comments, following the streamer, leaving. */
@RunWith(RobolectricTestRunner::class)
class RoomViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()
    private val server = ApiStubServer()
    /**
     * Set inside joinedRoom from the stream's creator, so it is only valid after that call.
     */
    private lateinit var aliceSlug: String

    /**
     * Each call signs in as name, so the user who registers last, bob, is the one the view model
     * acts as.
     */
    private fun register(name: String): ApiService = runBlocking {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
        AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false).also {
            it.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        }
    }

    /** alice opens a live stream; bob joins its room as the viewing route does. */
    private fun joinedRoom(): RoomViewModel {
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val alice = register("alice")
        val slug = runBlocking {
            // The stream is created and then started as alice. The creator slug is read from it so
            // tests can match the streamer shown in the room.
            val stream = alice.postStreams(PostStreamsRequest(PostStreamsRequestStream("live"))).stream
            alice.startStream(stream.slug)
            aliceSlug = stream.createdByUserSlug
            stream.slug
        }
        register("bob")
        val component = app.generatedComponent() as SingletonComponent
        // The stream slug reaches the view model only through SavedStateHandle, under
        // SavedStateKeys.STREAM_SLUG.
        val viewModel = RoomViewModel(
            app, SavedStateHandle(mapOf(SavedStateKeys.STREAM_SLUG to slug)), component.authSessionProvider.get() as AuthSession,
            component.useCaseCreatorProvider.get() as UseCaseCreator, AgoraClientCreator(), AppDiagnostics(16),
        )
        // Blocks until joining has finished, so each test starts from a joined room.
        runBlocking { JoinStreamCoroutine(viewModel).execute() }
        return viewModel
    }

    /**
     * Polls up to 100 rounds of main-looper idling and 50 ms sleeps; it returns quietly on timeout
     * and leaves the failure to the assertions.
     */
    private fun settle(until: () -> Boolean) = repeat(100) { if (!until()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Cancels both jobs the stream use case holds before a test returns.
     */
    private fun RoomViewModel.stopJobs() {
        commonStreamUseCase.job?.cancel()
        commonStreamUseCase.streamHolder.job?.cancel()
    }

    @Test
    fun joinsTheStreamAndFollowsItsLiveDocument() {
        val viewModel = joinedRoom()
        // bob is the only viewer, so the count settles at 1.
        settle { viewModel.uiState.value.commonState.numberOfViewers == 1 }

        val state = viewModel.uiState.value
        assertEquals(CommonStateDefault, state.commonState.modalState)
        assertEquals(aliceSlug, state.streamerInfo?.user?.slug)
        assertTrue(state.shareUrl.isNotEmpty())
        assertEquals(1, state.commonState.numberOfViewers)
        viewModel.stopJobs()
    }

    @Test
    fun likeTapsAreSentTogetherAndCountedByTheStream() {
        val viewModel = joinedRoom()
        // Three taps are expected to add up to three likes. retryCount staying 0 shows none of the
        // requests needed a retry.
        repeat(3) { StreamingActionDispatcher(viewModel, 20).invoke() }
        settle { viewModel.uiState.value.commonState.numberOfLikes == 3 }

        assertEquals(3, viewModel.uiState.value.commonState.numberOfLikes)
        assertEquals(0, viewModel.authorizationFlow.retryCount)
        viewModel.stopJobs()
    }

    @Test
    fun sendingACommentPostsItAndClearsTheDraft() {
        val viewModel = joinedRoom()
        // The draft is placed in the state directly, as typing would leave it, before the send
        // action runs.
        viewModel.state.update { it.copy(commonState = it.commonState.copy(comment = "hello")) }
        StreamingActionDispatcher(viewModel, 19).invoke()
        settle { viewModel.uiState.value.commonState.comment.isEmpty() }

        assertEquals("", viewModel.uiState.value.commonState.comment)
        viewModel.stopJobs()
    }

    @Test
    fun followingTheStreamerRefreshesTheStreamerProfile() {
        val viewModel = joinedRoom()
        val followers = viewModel.uiState.value.streamerInfo!!.followerCount
        StreamingActionDispatcher(viewModel, 18).invoke()
        // Checked before any looper idling: the processing flag is already set when invoke
        // returns.
        assertTrue(viewModel.uiState.value.isProcessingToFollow)
        settle { !viewModel.uiState.value.isProcessingToFollow }

        assertEquals(CommonStateDefault, viewModel.uiState.value.commonState.modalState)
        // After following completes, the streamer profile is reloaded, so the follower count is
        // one higher than before.
        assertEquals(followers + 1, viewModel.uiState.value.streamerInfo!!.followerCount)
        viewModel.stopJobs()
    }

    @Test
    fun leavingTheStreamSendsFeatureHost() {
        val viewModel = joinedRoom()
        val left = CompletableDeferred<Any>()
        // The first event is collected in viewModelScope. The looper rounds below let the
        // collector subscribe before the leave action fires.
        viewModel.viewModelScope.launch { left.complete(viewModel.eventFlow.first()) }
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        StreamingActionDispatcher(viewModel, 17).invoke()
        // Also stops waiting if a modal appears, so an error ends the wait early and the
        // assertions show it.
        settle { left.isCompleted || viewModel.uiState.value.commonState.modalState != CommonStateDefault }

        assertEquals(CommonStateDefault, viewModel.uiState.value.commonState.modalState)
        assertEquals(RoomEvent.FeatureHost, left.getCompleted())
        // Leaving clears the use case's job, so this test needs no stopJobs.
        assertNull(viewModel.commonStreamUseCase.job)
    }
}
