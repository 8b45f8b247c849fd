/*
 * Drives sign-in from the app's launcher intent against a local API server seeded with one user
 * record, while the Google account system property names a different account. Before launch,
 * Firebase is signed out and the credential service is marked unavailable. The test then taps the
 * app top's sign-in button and then the Google button, and waits for the error dialog. It expects
 * the unknown-account message and no Firebase user left afterwards.
 */
package app.signin

import android.app.Activity
import android.content.Context
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fenvivia.avvy.R
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowServiceManager
import stubs.server.ApiStubServer
import testsupport.ExitGuard

/** The sign-in screen from the app top, as a user reaches it, with the stand-in Google account. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    /**
     * An empty rule: ActivityScenario starts the activity, and the rule only finds its Compose
     * nodes.
     */
    @get:Rule val rule = createEmptyComposeRule()

    private val server = ApiStubServer()

    init {
        // JUnit makes a new instance for each test method, so this runs before every test in the
        // class.
        ExitGuard.install()
    }

    @After
    fun tearDown() {
        // System properties outlive the test, so the account is removed before later tests in the
        // same JVM.
        System.clearProperty("avvy.google.account")
        server.stop()
    }

    @Test
    fun anUnregisteredGoogleAccountGetsTheErrorDialogAndIsSignedOut() {
        // Seeded before start(), and the account set below differs from this record, so the server
        // has no user for it.
        server.seed("user|alice@example.com|alice|Alice|1995-04-12|JP")
        // The URL carries the port that start() returns, so start() has to run first.
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        System.setProperty("avvy.google.account", "nobody@example.com")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The app top is for a device where nobody is signed in yet.
        FirebaseAuth.getInstance().signOut()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        // The !! fails at once if the package declares no launcher activity.
        ActivityScenario.launch<Activity>(context.packageManager.getLaunchIntentForPackage(context.packageName)!!).use {
            rule.onNodeWithText(context.getString(R.string.top_intro_signin_btn)).performClick()
            rule.onNodeWithText(context.getString(R.string.sign_in_google_button)).performClick()
            // Polls for up to 10 s for any node showing the error title; on timeout waitUntil
            // throws.
            rule.waitUntil(10_000) { rule.onAllNodesWithText(context.getString(R.string.alert_error)).fetchSemanticsNodes().isNotEmpty() }
            // substring = true lets the message sit inside longer dialog text.
            rule.onNodeWithText("No user is registered for this account.", substring = true).assertExists()
            // The Firebase user of an account the server does not know is deleted again.
            assertNull(FirebaseAuth.getInstance().currentUser)
        }
    }
}
