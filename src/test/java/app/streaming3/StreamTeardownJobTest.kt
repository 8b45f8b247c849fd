/*
 * Runs the live streaming view model through setup and stop against a local API server. The test
 * registers a user and opens a stream through the API to get its slug and Firestore document id.
 * It passes both as NavArgs in a SavedStateHandle under streaming_arg. StreamSetupJob runs first;
 * a coroutine in the view model's scope then waits for the first event. Once the start time is
 * set, the dispatcher built with 4 is invoked. The test expects that event to be StopEvent, the
 * server to report no open stream, and the use case's job to be null.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package app.streaming3

import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import app.persona.SingletonComponent
import app.query.AgoraClientCreator
import app.streaming.NavArgs
import app.streaming2.StreamingActionDispatcher
import auth.UseCaseCreator
import com.fenvivia.avvy.PersonaApplication
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import models.PostStreamsRequest
import models.PostStreamsRequestStream
import models.PostUsersRequest
import models.PostV2UsersRequestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import signin.SignInRepository
import stubs.server.ApiStubServer

/** The streamer's live screen: set up, it opens the stream; stopped, it closes it and tells the screen. */
@RunWith(RobolectricTestRunner::class)
class StreamTeardownJobTest {
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()

    @Test
    fun stoppingClosesTheStreamAndSendsStopEvent() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Destructures the Pair the block returns: the repository reused at the end, and the
        // stream the server created.
        val (api, stream) = runBlocking {
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-dora", null))
            val api = AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false)
            api.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", "dora"), null))
            api to api.postStreams(PostStreamsRequest(PostStreamsRequestStream("live"))).stream
        }

        val component = app.generatedComponent() as SingletonComponent
        // firestoreDocId is nullable in the response; the !! makes a stream without one fail here.
        val viewModel = StreamingViewModel(
            SavedStateHandle(mapOf("streaming_arg" to NavArgs(stream.slug, stream.firestoreDocId!!))),
            component.authSessionProvider.get() as AuthSession, component.useCaseCreatorProvider.get() as UseCaseCreator, AgoraClientCreator(),
        )
        // Setup runs to completion under runBlocking before the event collector below is launched.
        runBlocking { StreamSetupJob(viewModel).run() }
        // Receives the first event from the collector, so the test can poll isCompleted without
        // suspending.
        val stopped = CompletableDeferred<Any>()
        // first() suspends in viewModelScope until one event arrives, then the collector ends.
        viewModel.viewModelScope.launch { stopped.complete(viewModel.events.first()) }
        // Polls up to 100 times at 50 ms, about 5 s, idling the main looper until the start time
        // is set.
        repeat(100) { if (viewModel.commonStreamUseCase.startedAtEpochSeconds == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        assertNotNull(viewModel.commonStreamUseCase.startedAtEpochSeconds)
        // Invoked only after the start time is set, as the assertion above checks.
        StreamingActionDispatcher(viewModel, 4).invoke()
        repeat(100) { if (!stopped.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

        // getCompleted throws if the deferred is still pending, so a missing event fails here too.
        assertEquals(StopEvent, stopped.getCompleted())
        assertNull(runBlocking { api.getV2UsersMe() }.openStream)
        assertNull(viewModel.commonStreamUseCase.job)
        server.stop()
    }
}
