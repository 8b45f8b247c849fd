/*
 * Checks the streaming view model's state changes through its action dispatcher against a local
 * API server. preparedViewModel signs into Firebase with a Google credential, registers that user
 * on the server, and builds the view model from the application's singleton component. It then
 * lets the main looper run. One test invokes the dispatcher twice and expects Loading, then Live,
 * then a stream whose slug matches the user's open stream on the server. The other makes the
 * server fail its next response after the first invoke and expects Idle with no stream info.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.streaming2

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import app.persona.SingletonComponent
import app.platform.AppDiagnostics
import auth.UseCaseCreator
import com.fenvivia.avvy.PersonaApplication
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import models.PostUsersRequest
import models.PostV2UsersRequestUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import signin.SignInRepository
import stubs.server.ApiStubServer

/** Going live from the preparation screen: two taps of its button create the signed-in user's stream. */
@RunWith(RobolectricTestRunner::class)
class StreamingViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()

    /**
     * Each step needs the one before it: the URL names the port from start(), and the repository
     * that registers the user is created after the Firebase sign-in, within the same runBlocking.
     */
    private fun preparedViewModel(server: ApiStubServer, name: String): StreamingViewModel {
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        runBlocking {
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
            AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false)
                .registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        }
        // The session and use-case creator come from the app's generated component, cast to the
        // concrete types the constructor takes.
        val component = app.generatedComponent() as SingletonComponent
        val viewModel = StreamingViewModel(
            app, component.authSessionProvider.get() as AuthSession, component.useCaseCreatorProvider.get() as UseCaseCreator, AppDiagnostics(16),
        )
        // Always runs all 20 rounds, idling the main looper with a 50 ms sleep each time, about 1
        // s in total; there is no exit condition.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        return viewModel
    }

    @Test
    fun theSecondTapCreatesTheStreamOnTheServer() {
        val server = ApiStubServer()
        val viewModel = preparedViewModel(server, "carol")
        // A second repository, built the same way as the one that registered the user, reads the
        // user's state back from the server after the invokes.
        val api = runBlocking { AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false) }
        // The first invoke is expected to leave the state at Loading; only the second is expected
        // to reach Live.
        StreamingActionDispatcher(viewModel, 0).invoke()
        assertEquals(UiState.Loading, viewModel.uiState.value.uiState)
        StreamingActionDispatcher(viewModel, 0).invoke()
        assertEquals(UiState.Live, viewModel.uiState.value.uiState)
        // Polls up to 100 times at 50 ms, about 5 s, stopping once streamInfo is set; if it never
        // is, the !! below throws.
        repeat(100) { if (viewModel.streamInfo == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

        val stream = viewModel.streamInfo!!.stream
        // openStream is read with a safe call, so a user with no open stream yields null and fails
        // against the slug.
        assertEquals(stream.slug, runBlocking { api.getV2UsersMe() }.openStream?.slug)
        server.stop()
    }

    @Test
    fun aStreamTheServerDidNotCreateGoesBackToIdle() {
        val server = ApiStubServer()
        val viewModel = preparedViewModel(server, "dora")
        StreamingActionDispatcher(viewModel, 0).invoke()
        // The next server response is a 500 with an empty JSON object, so the second invoke's
        // request is the one refused.
        server.failNextWithBody(500, "{}")
        StreamingActionDispatcher(viewModel, 0).invoke()
        // Keeps idling while the state is still Live, leaving the loop once it drops or after
        // about 5 s.
        repeat(100) { if (viewModel.uiState.value.uiState == UiState.Live) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

        assertEquals(UiState.Idle, viewModel.uiState.value.uiState)
        assertEquals(null, viewModel.streamInfo)
        server.stop()
    }
}
