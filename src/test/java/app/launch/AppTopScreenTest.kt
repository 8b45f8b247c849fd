/*
 * Opens the app the way the launcher does and checks the sign-up path. With nobody signed in,
 * tapping sign-up shows a dialog. Confirming it starts an ACTION_VIEW intent for the landing page
 * URL. The activity is launched from the package manager's launch intent, so the check covers
 * whatever the manifest declares as the launcher entry. ExitGuard is installed in the constructor,
 * before any test runs.
 */
package app.launch

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fenvivia.avvy.R
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiStubServer
import testsupport.ExitGuard

/** The app top as the launcher opens it. */
@RunWith(RobolectricTestRunner::class)
class AppTopScreenTest {
    @get:Rule val rule = createEmptyComposeRule()

    init {
        ExitGuard.install()
    }

    @Test
    fun signUpAsksThenOpensTheLandingPageInACustomTab() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The app top is for a device where nobody is signed in yet.
        FirebaseAuth.getInstance().signOut()
        // use closes the scenario, and with it the activity, even when an assertion inside fails.
        ActivityScenario.launch<Activity>(context.packageManager.getLaunchIntentForPackage(context.packageName)!!).use {
            rule.onNodeWithText(context.getString(R.string.top_intro_signup_btn)).performClick()
            rule.onNodeWithText(context.getString(R.string.custom_tab_dialog_title)).assertExists()
            rule.onNodeWithText(context.getString(R.string.custom_tab_dialog_button)).performClick()
            // Pops started activities from the Robolectric application until one has ACTION_VIEW.
            // The sequence ends when the queue returns null, and first then throws if no such
            // intent was started.
            val opened = generateSequence { shadowOf(context as Application).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
            assertEquals(Uri.parse(context.getString(R.string.landing_page_url)), opened.data)
        }
        server.stop()
    }
}
