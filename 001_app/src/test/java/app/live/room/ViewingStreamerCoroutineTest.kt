@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.live.room

import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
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
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import models.PostStreamsRequest
import models.PostStreamsRequestStream
import models.PostUsersRequest
import models.PostV2UsersRequestUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import signin.SignInRepository
import stubs.server.ApiStubServer

/** A viewer following the streamer from the viewing screen: the streamer's profile is read again, now followed. */
@RunWith(RobolectricTestRunner::class)
class ViewingStreamerCoroutineTest {
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()

    private fun register(name: String): ApiService = runBlocking {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
        AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false).also {
            it.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        }
    }

    @Test
    fun followingTheStreamerRefreshesTheStreamerProfile() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val alice = register("alice")
        val slug = runBlocking {
            val stream = alice.postStreams(PostStreamsRequest(PostStreamsRequestStream("live"))).stream
            alice.startStream(stream.slug)
            stream.slug
        }
        register("bob")

        val component = app.generatedComponent() as SingletonComponent
        val viewModel = RoomViewModel(
            app, SavedStateHandle(mapOf(SavedStateKeys.STREAM_SLUG to slug)), component.authSessionProvider.get() as AuthSession,
            component.useCaseCreatorProvider.get() as UseCaseCreator, AgoraClientCreator(), AppDiagnostics(16),
        )
        runBlocking { JoinStreamCoroutine(viewModel).execute() }
        val followers = viewModel.uiState.value.streamerInfo!!.followerCount
        StreamingActionDispatcher(viewModel, 18).invoke()
        assertTrue(viewModel.uiState.value.isProcessingToFollow)
        repeat(100) { if (viewModel.uiState.value.isProcessingToFollow) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

        assertEquals(CommonStateDefault, viewModel.uiState.value.commonState.modalState)
        assertEquals(followers + 1, viewModel.uiState.value.streamerInfo!!.followerCount)
        viewModel.commonStreamUseCase.job?.cancel()
        viewModel.commonStreamUseCase.streamHolder.job?.cancel()
        server.stop()
    }
}
