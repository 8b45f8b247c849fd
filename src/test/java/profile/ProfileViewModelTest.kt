/*
 * Registers three users against a local stub API server; one action by fay gives erin a follower
 * count of 1, and dave, registered last, stays signed in as the viewer. ProfileViewModel gets the
 * profile slug through a SavedStateHandle, along with the app's session and use cases. loadProfile
 * starts the load, and settle polls uiState while turning the main looper. The first test follows
 * and unfollows erin and checks the server's counts; the second asks for an unknown slug.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package profile

import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import app.data.remote.ApiService
import app.persona.SingletonComponent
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

/** Another user's profile as its view model loads it, then followed and unfollowed by the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()

    private fun register(name: String): Pair<ApiService, String> = runBlocking {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
        val api = AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false)
        api.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        api to api.getV2UsersMe().user.slug
    }

    /**
     * Makes up to 100 checks of the current state, turning the main looper and sleeping 50 ms
     * after each failed one, so about five seconds at most. It does not fail by itself.
     */
    private fun ProfileViewModel.settle(done: (OtherProfileModalState) -> Boolean) =
        repeat(100) { if (!done(uiState.value)) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

    @Test
    fun loadsTheProfileAndFollowsAndUnfollowsWithTheCountsFromTheServer() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val (_, erinSlug) = register("erin")
        val (fay, _) = register("fay")
        // The follower count of 1 asserted below rests on this call by fay on erin.
        runBlocking { fay.resendVerificationEmail(erinSlug) }
        // Registered last so that dave is the signed-in viewer of erin's profile.
        register("dave")

        val component = app.generatedComponent() as SingletonComponent
        // The argument key carries the slug that the profile is loaded for.
        val viewModel = ProfileViewModel(
            SavedStateHandle(mapOf(ProfileScreenRoute.OtherProfile.argumentKey to erinSlug)),
            component.authSessionProvider.get() as AuthSession, component.useCaseCreatorProvider.get() as UseCaseCreator,
        )
        viewModel.loadProfile()
        viewModel.settle { it.uiState == Loaded }
        assertEquals(Loaded, viewModel.uiState.value.uiState)
        assertEquals("erin" to 1, viewModel.uiState.value.userInfo!!.let { it.user.username to it.followerCount })
        // Dave does not follow erin yet, so there is no follow from the current user.
        assertEquals(null, viewModel.uiState.value.userInfo!!.followFromCurrentUser)

        viewModel.followUser(true, erinSlug)
        // Waits for the server's count: 2, which is dave's follow on top of fay's.
        viewModel.settle { it.userInfo!!.followerCount == 2 }
        assertEquals(2, viewModel.uiState.value.userInfo!!.followerCount)
        assertEquals(true, viewModel.uiState.value.userInfo!!.followFromCurrentUser != null)

        viewModel.followUser(false, erinSlug)
        viewModel.settle { it.userInfo!!.followerCount == 1 }
        assertEquals(1, viewModel.uiState.value.userInfo!!.followerCount)
        assertEquals(NoModal, viewModel.uiState.value.modalState)
        server.stop()
    }

    @Test
    fun anUnknownUserLeavesTheProfileLoadingAndShowsTheServersError() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        register("dave")

        val component = app.generatedComponent() as SingletonComponent
        val viewModel = ProfileViewModel(
            SavedStateHandle(mapOf(ProfileScreenRoute.OtherProfile.argumentKey to "no-such-user")),
            component.authSessionProvider.get() as AuthSession, component.useCaseCreatorProvider.get() as UseCaseCreator,
        )
        viewModel.loadProfile()
        viewModel.settle { it.modalState != NoModal }

        // The dialog text is the server's message for the unknown slug.
        assertEquals(ErrorDialog("No user no-such-user."), viewModel.uiState.value.modalState)
        // A failed load does not move uiState on from Loading and sets no user info.
        assertEquals(Loading to null, viewModel.uiState.value.let { it.uiState to it.userInfo })
        server.stop()
    }
}
