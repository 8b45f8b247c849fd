/*
 * Tests SignInViewModel, the profile edit view model, against a local ApiStubServer holding one
 * registered user, erin. The view model is built from the app component's providers plus a
 * SavedStateHandle that carries MyProfileEditNavArgs under MyProfileEditDestination.argsKey. Each
 * test first idles the main looper until isUserUseCaseInitialized is true. The first test edits
 * two fields through ProfileFieldUpdater and fires onSaveClicked through ProfileEditFunction. The
 * second calls submit(false) with an unsaved edit, expects the confirmation modal and no server
 * change, and then saves with submit(true).
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.profile3

import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import app.data.remote.ApiService
import app.persona.SingletonComponent
import auth.SignInCoordinator
import auth.UseCaseCreator
import com.fenvivia.avvy.PersonaApplication
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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

/** The profile edit screen's view model: typed fields saved to the server by the save button's action. */
@RunWith(RobolectricTestRunner::class)
class SignInViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()

    /**
     * Returns the ApiService that did the registration, so the test can read erin's profile back
     * from the server later.
     */
    private fun register(name: String): ApiService = runBlocking {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
        AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false).also {
            it.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        }
    }

    @Test
    fun savesTheEditedDisplayNameAndBiographyAndClosesTheScreen() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val erin = register("erin")

        val component = app.generatedComponent() as SingletonComponent
        val navArgs = MyProfileEditNavArgs("erin", "", "")
        val viewModel = SignInViewModel(
            component.authSessionProvider.get() as AuthSession, component.contactResolverProvider.get() as SignInCoordinator,
            component.useCaseCreatorProvider.get() as UseCaseCreator, SavedStateHandle(mapOf(MyProfileEditDestination.argsKey to navArgs)),
        )
        // Up to 100 rounds of 50 ms; edits made before the use case exists would not reach the
        // save.
        repeat(100) { if (!viewModel.isUserUseCaseInitialized) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        var event: ProfileEditEvent? = null
        // first() completes on the first event emitted, so the collector has to be running before
        // the save is triggered.
        viewModel.viewModelScope.launch { event = viewModel.events.first() }
        // Runs queued main-thread work so the collector is in place before the fields change.
        ShadowLooper.idleMainLooper()

        // Index 0 edits the display name and index 1 the biography, as the server values asserted
        // below show.
        ProfileFieldUpdater(viewModel, 0)("Erin K")
        ProfileFieldUpdater(viewModel, 1)("Hello there")
        // Builds a callable for ProfileEditActions.onSaveClicked bound to viewModel and invokes it
        // at once, as the save button's action does.
        ProfileEditFunction(0, viewModel, ProfileEditActions::class.java, "onSaveClicked", "onSaveClicked()V", 0, 0)()
        repeat(100) { if (event == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

        assertEquals(ProfileEditEvent.CloseScreen, event)
        // Once the screen is closing, the saving flag must already be cleared.
        assertEquals(false, viewModel.stateFlow.value.isSaving)
        // Reads the profile through erin's own ApiService, so the check covers what the server
        // stored and not only the view model's state.
        val me = runBlocking { erin.getV2UsersMe().user }
        assertEquals("Erin K" to "Hello there", me.displayName to me.biography)
        server.stop()
    }

    @Test
    fun backWithUnsavedEditsAsksFirstAndSavesOnlyOnceConfirmed() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val erin = register("erin")

        val component = app.generatedComponent() as SingletonComponent
        val viewModel = SignInViewModel(
            component.authSessionProvider.get() as AuthSession, component.contactResolverProvider.get() as SignInCoordinator,
            component.useCaseCreatorProvider.get() as UseCaseCreator,
            SavedStateHandle(mapOf(MyProfileEditDestination.argsKey to MyProfileEditNavArgs("erin", "", ""))),
        )
        repeat(100) { if (!viewModel.isUserUseCaseInitialized) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        ProfileFieldUpdater(viewModel, 0)("Erin K")

        // With an unsaved edit, submit(false) only raises ProfileEditModalState; the server still
        // holds the registered name "erin".
        viewModel.submit(false)
        ShadowLooper.idleMainLooper()
        assertEquals(ProfileEditModalState, viewModel.stateFlow.value.modalState)
        assertEquals("erin", runBlocking { erin.getV2UsersMe().user.displayName })

        viewModel.submit(true)
        // The confirmed save is asynchronous, so the server is polled until it returns "Erin K",
        // for about 5 s at most.
        repeat(100) { if (runBlocking { erin.getV2UsersMe().user.displayName } != "Erin K") { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        // The modal is cleared once the confirmed save has gone through.
        assertEquals(null, viewModel.stateFlow.value.modalState)
        assertEquals("Erin K", runBlocking { erin.getV2UsersMe().user.displayName })
        server.stop()
    }
}
