/*
 * Builds FollowerListViewModel from the SingletonComponent providers, as the app builds it, and
 * checks the follower list it loads for one user against a local ApiStubServer. Three users are
 * registered and linked through calls on their ApiService instances. The view model then receives
 * erin's nav args through its SavedStateHandle.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.profile2

import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import app.data.remote.ApiService
import app.followers.FollowerListDestination
import app.persona.SingletonComponent
import auth.SignInCoordinator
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

/** A user's follower list as the screen's view model loads it, built as the app builds it. */
@RunWith(RobolectricTestRunner::class)
class FollowerListViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<PersonaApplication>()

    /**
     * Each call signs in as that user, so erin, registered last, is still signed in when the view
     * model is built.
     */
    private fun register(name: String): Pair<ApiService, String> = runBlocking {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token-$name", null))
        val api = AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false)
        api.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        api to api.getV2UsersMe().user.slug
    }

    @Test
    fun loadsTheFollowersAndMarksWhoTheSignedInUserFollowsBack() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val (dave, daveSlug) = register("dave")
        val (fay, faySlug) = register("fay")
        val (erin, erinSlug) = register("erin")
        // dave and fay each make the call with erin's slug, and erin makes it with fay's. The
        // assertions below expect erin's followers to be dave and fay.
        runBlocking {
            dave.resendVerificationEmail(erinSlug)
            fay.resendVerificationEmail(erinSlug)
            erin.resendVerificationEmail(faySlug)
        }

        val component = app.generatedComponent() as SingletonComponent
        // The nav args for erin's list. The view model reads them under
        // FollowerListDestination.navArgsKey.
        val navArgs = FollowerListNavArgs(erinSlug, "erin", "erin", true)
        val viewModel = FollowerListViewModel(
            component.authSessionProvider.get() as AuthSession, component.contactResolverProvider.get() as SignInCoordinator,
            component.useCaseCreatorProvider.get() as UseCaseCreator, SavedStateHandle(mapOf(FollowerListDestination.navArgsKey to navArgs)),
        )
        // Loads starting at 0. The loop below waits up to about 5 seconds for followersStatus to
        // become Loaded.
        viewModel.loadList(0)
        repeat(100) { if (viewModel.stateReader.value.followersStatus != ProfileStatus.Loaded) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

        val followers = viewModel.stateReader.value.followers.associateBy { it.userSlug }
        assertEquals(setOf(daveSlug, faySlug), followers.keys)
        // The expected pairs differ only in follow: it is true for fay, the user erin's call
        // named, and false for dave. followBack is true for both.
        assertEquals(false to true, followers.getValue(daveSlug).let { it.follow to it.followBack })
        assertEquals(true to true, followers.getValue(faySlug).let { it.follow to it.followBack })
        server.stop()
    }
}
