/*
 * Tests UsernameViewModel, built from the app component's AuthSession and UseCaseCreator and the
 * shared ProfileInputRepository object. The first test seeds a user named alice, submits that
 * name, and expects the given error text with no pending username kept. It then submits a free
 * name and expects NavigateForward, with that name stored as pendingUsername. The second test
 * builds the view model on a worker thread and checks that its userUseCase already rejects a
 * two-letter name.
 */
package app.register

import android.provider.Settings
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.persona.SingletonComponent
import app.profile.ProfileInputRepository
import auth.UseCaseCreator
import com.fenvivia.avvy.PersonaApplication
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import events.NavigateForward
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.fenvivia.persona.domain.error.UserValidationError
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.ApiStubServer

/** The username step of sign-up, its view model built as the app builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UsernameViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()

    @Test
    fun aTakenNameShowsItsErrorAndAFreeOneIsKeptForTheConfirmation() {
        val server = ApiStubServer()
        server.seed("user|alice@example.com|alice|Alice|1995-04-12|JP")
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-kim", null))
        val component = app.generatedComponent() as SingletonComponent
        val viewModel = UsernameViewModel(
            component.authSessionProvider.get() as AuthSession, component.useCaseCreatorProvider.get() as UseCaseCreator, ProfileInputRepository,
        )
        // The repository is shared across tests, so it is cleared here to make the assertNull
        // below meaningful.
        ProfileInputRepository.pendingUsername = null
        // Loops 100 times; each round idles the main looper and sleeps 50 ms only while the
        // condition is false, so the wait is about 5 s at most.
        fun idle(until: () -> Boolean) = repeat(100) { if (!until()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        // Reading userUseCase can throw before it is set, and runCatching turns that into false.
        idle { runCatching { viewModel.userUseCase }.isSuccess }

        // The name is written into the state directly instead of being typed.
        viewModel.uiState.value = viewModel.uiState.value.copy(username = "alice")
        // The argument is the message to show for a taken name; the assertion expects exactly that
        // text back.
        viewModel.onNextClick("taken")
        idle { viewModel.uiState.value.errorMessage != null }
        assertEquals("taken", viewModel.uiState.value.errorMessage)
        assertNull(ProfileInputRepository.pendingUsername)

        var event: Any? = null
        // The collector starts before the second submit, so first() receives the navigation event.
        viewModel.viewModelScope.launch { event = viewModel.events.first() }
        // The previous error is cleared along with the name change, so the second attempt starts
        // from a clean state.
        viewModel.uiState.value = viewModel.uiState.value.copy(username = "kim", errorMessage = null)
        viewModel.onNextClick("taken")
        idle { event != null }
        assertEquals(NavigateForward, event)
        assertEquals("kim", ProfileInputRepository.pendingUsername)
        server.stop()
    }

    @Test
    fun aNameTypedBeforeTheSessionIsKnownIsChecked() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-kim", null))
        val component = app.generatedComponent() as SingletonComponent
        // Made off the main thread, its init waits for the main looper, as it waits for the session on a device.
        val viewModel = Executors.newSingleThreadExecutor().submit<UsernameViewModel> {
            UsernameViewModel(component.authSessionProvider.get() as AuthSession, component.useCaseCreatorProvider.get() as UseCaseCreator, ProfileInputRepository)
        }.get()
        // "ki" has two characters, which validateUsername must reject as too short.
        assertEquals(UserValidationError.UserNameLengthTooShort, viewModel.userUseCase.validateUsername("ki"))
    }
}
