/*
 * Builds MyProfileViewModel from the app's SingletonComponent providers and checks the state it
 * loads. Three users are created on a local ApiStubServer, and erin's credential is the last one
 * signed in. dave and fay each call resendVerificationEmail with erin's slug, and erin calls it
 * with fay's; the test reads this as two followers and one following for erin. The view model is
 * started with startEditing, and the main looper is idled until isLoading clears. The
 * GlobalEventBus passed in is then expected to hold true.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.profile3

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import app.data.remote.ApiService
import app.persona.SingletonComponent
import auth.SignInCoordinator
import com.fenvivia.avvy.PersonaApplication
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import events.GlobalEventBus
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

/** The signed-in user's own profile as its view model loads it, built as the app builds it. */
@RunWith(RobolectricTestRunner::class)
class MyProfileViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()

    /**
     * Signs Firebase in with a Google credential built from the name, builds an ApiService from
     * AuthSession's auth info, and registers with a fixed birthday and country. It returns that
     * service together with the slug read back from getV2UsersMe. Because each call signs in a new
     * credential, the last caller is the signed-in user.
     */
    private fun register(name: String): Pair<ApiService, String> = runBlocking {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
        val api = AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false)
        api.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        api to api.getV2UsersMe().user.slug
    }

    @Test
    fun loadsTheSignedInUsersProfileWithItsCountsAndNewNotificationFlag() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val (dave, _) = register("dave")
        val (fay, faySlug) = register("fay")
        val (erin, erinSlug) = register("erin")
        runBlocking {
            // Counts for erin: the calls from dave and fay give 2, and erin's own call toward fay
            // gives 1 in the other direction.
            dave.resendVerificationEmail(erinSlug)
            fay.resendVerificationEmail(erinSlug)
            erin.resendVerificationEmail(faySlug)
        }

        val component = app.generatedComponent() as SingletonComponent
        val globalEventBus = component.globalEventBusProvider.get() as GlobalEventBus
        val viewModel = MyProfileViewModel(
            component.authSessionProvider.get() as AuthSession, component.contactResolverProvider.get() as SignInCoordinator,
            globalEventBus, app,
        )
        viewModel.startEditing()
        // Polls at most 100 times, idling the main looper and sleeping 50 ms each time, which is
        // about 5 s in all. If loading has not finished by then, the isLoading assertion below
        // fails.
        repeat(100) { if (viewModel.uiState.value.isLoading) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

        val state = viewModel.uiState.value
        assertEquals(false, state.isLoading)
        // userSlug must equal erin's slug from getV2UsersMe, and both the username and the display
        // name must be the registered name.
        assertEquals(listOf(erinSlug, "erin", "erin"), listOf(state.userSlug, state.username, state.displayName))
        assertEquals(2 to 1, state.followerCount to state.followingCount)
        assertEquals(true, state.shareUrl != null)
        // Loading is expected to set the shared event bus state to true, which the test reads as
        // the new-notification flag.
        assertEquals(true, globalEventBus.state.value)
        server.stop()
    }
}
