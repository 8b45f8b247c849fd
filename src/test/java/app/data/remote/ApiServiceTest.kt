/*
 * Robolectric tests of the API client against one ApiStubServer shared by the whole class, started
 * before any test runs and stopped after all of them. Each test signs in through Firebase with its
 * own Google token and builds the client the way the app does, so the users on the shared server
 * stay apart. apiError turns an expected failure into the ApiException that the test then
 * inspects.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.data.remote

import android.provider.Settings
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import appinfo.AppContext
import com.fenvivia.persona.domain.error.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import models.NotificationKind
import models.PostUsersRequest
import models.PostV2UsersRequestUser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import signin.SignInRepository
import stubs.server.ApiStubServer

/** The app's API client, built and signed as the app does it, against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    companion object {
        private val server = ApiStubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Set before any test builds a client, so every client targets this server's port.
            System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private fun signIn(googleIdToken: String): ApiService = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // AppContext and a fixed ANDROID_ID are set before the client is built.
        AppContext.context = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(googleIdToken, null))
        AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), app, false)
    }

    /**
     * The AssertionError is not an ApiException, so when the call succeeds it escapes the catch
     * and fails the test.
     */
    private fun apiError(call: suspend () -> Unit): ApiException =
        try {
            runBlocking { call() }
            throw AssertionError("no ApiException")
        } catch (e: ApiException) {
            e
        }

    @Test
    fun signedInUserRegistersThenLogsInAndLoadsItself() = runBlocking {
        val api = signIn("google-id-token-alice")
        // Signed in but not yet registered, sync is refused with the title userNotRegistered.
        assertEquals("userNotRegistered", apiError { api.sync() }.title)

        api.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", "alice"), null))
        assertEquals("alice", api.sync().user.username)
        assertEquals("alice", api.getV2UsersMe().user.username)
        // Compared as a pair: alice is taken, alice2 is free.
        assertEquals(true to false, api.isUserNameTaken("alice") to api.isUserNameTaken("alice2"))
    }

    @Test
    fun errorResponsesArriveAsApiException() {
        val api = signIn("google-id-token-bob")
        server.setMaintenance("maintenance")
        val maintenance = try {
            apiError { api.getTimelinePostReactionTypes() }
        } finally {
            // Cleared in finally, because the server is shared and a later test would otherwise
            // meet maintenance too.
            server.setMaintenance(null)
        }
        assertEquals(503, maintenance.statusCode)
        assertEquals("maintenance", maintenance.title)

        // A non-JSON error body keeps its status and raw text, with fallback title and detail.
        server.failNextWithBody(500, "<html>oops</html>")
        val unparseable = apiError { api.getTimelinePostReactionTypes() }
        assertEquals(500, unparseable.statusCode)
        assertEquals("<html>oops</html>", unparseable.body)
        assertEquals("Unknown Error", unparseable.title)
        assertEquals("Failed to parse error response", unparseable.detail)
    }

    private fun registered(name: String): Pair<ApiService, String> = runBlocking {
        val api = signIn("google-id-token-$name")
        api.registerUser(PostUsersRequest(PostV2UsersRequestUser(LocalDate(2000, 1, 2), "JP", name), null))
        api to api.getV2UsersMe().user.slug
    }

    @Test
    fun followListsTheFollowerAndNotifiesTheFollowedUntilUnfollowed() = runBlocking {
        val (dave, daveSlug) = registered("dave")
        val (erin, erinSlug) = registered("erin")

        // Called with erin's slug, resendVerificationEmail makes dave a follower of erin, as the
        // assertions that follow show.
        dave.resendVerificationEmail(erinSlug)
        assertEquals(listOf(daveSlug), erin.getUserFollowers(erinSlug, null).follows.map { it.fromUser.slug })
        assertEquals(
            listOf(NotificationKind.NEW_FOLLOWER),
            erin.fetchUnitWithTen(null).inAppNotifications.map { it.inAppNotification.notificationType },
        )

        // deleteCurrentUser with erin's slug undoes the follow, leaving erin with no followers.
        dave.deleteCurrentUser(erinSlug)
        assertTrue(erin.getUserFollowers(erinSlug, null).follows.isEmpty())
    }
}
