/*
 * Builds DisplayNameViewModel from the app's singleton component and the shared
 * ProfileInputRepository, then drives it as the screen would: typing a name, then clicking next.
 * Validation shows in state at once. The navigation event comes through eventFlow, so the first
 * test collects it on viewModelScope and turns the main looper until it arrives.
 */
package profile.displayname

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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The display-name step of sign-up, its view model built as the app builds it. */
@RunWith(RobolectricTestRunner::class)
class DisplayNameViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()

    @Test
    fun keepsTheTypedNameAndGoesOnWhenNextIsClicked() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-jill", null))
        val component = app.generatedComponent() as SingletonComponent
        val viewModel = DisplayNameViewModel(
            component.authSessionProvider.get() as AuthSession, component.useCaseCreatorProvider.get() as UseCaseCreator, ProfileInputRepository,
        )
        var event: Any? = null
        // The collector is launched before the click so that the first event is caught.
        // viewModelScope runs on the main dispatcher, which the looper loop below advances.
        viewModel.viewModelScope.launch { event = viewModel.eventFlow.first() }

        viewModel.onDisplayNameChanged("Jill")
        viewModel.onNextClick()
        repeat(100) { if (event == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

        assertEquals("Jill", viewModel.state.value.displayName)
        // The typed name is also kept in the shared repository object.
        assertEquals("Jill", ProfileInputRepository.pendingDisplayName)
        assertEquals(NavigateForward, event)
        assertEquals(null, viewModel.userUseCase.validateDisplayName(viewModel.state.value.displayName))
    }

    @Test
    fun aNameOverTheLimitShowsItsError() {
        val component = app.generatedComponent() as SingletonComponent
        val viewModel = DisplayNameViewModel(
            component.authSessionProvider.get() as AuthSession, component.useCaseCreatorProvider.get() as UseCaseCreator, ProfileInputRepository,
        )
        // 17 characters is over the limit, while the 4 of the next name is within it. Both are
        // checked with no wait, so validation runs inside onDisplayNameChanged.
        viewModel.onDisplayNameChanged("Jill of the Hills")
        assertEquals(UserValidationError.DisplayNameLengthTooLong, viewModel.state.value.validationError)
        viewModel.onDisplayNameChanged("Jill")
        assertEquals(null, viewModel.state.value.validationError)
    }
}
