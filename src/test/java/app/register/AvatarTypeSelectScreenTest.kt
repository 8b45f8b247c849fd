/*
 * Launches PersonaActivity with a VIEW intent for the avatar_type_select link while a seeded
 * user's Google credential is signed in to Firebase. The test checks the avatar step's title, taps
 * Next, and expects the display name field's label. The seed line and the credential use the same
 * email, so the signed-in user already has an account. Firebase is signed out and the server
 * stopped after the scenario closes, so later tests start with no user.
 */
package app.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fenvivia.avvy.PersonaActivity
import com.fenvivia.avvy.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiStubServer
import stubs.signin.GoogleAccounts
import testsupport.ExitGuard

/** The registration's avatar step, opened by its link as a device opens it. */
@RunWith(RobolectricTestRunner::class)
class AvatarTypeSelectScreenTest {
    @get:Rule val rule = createEmptyComposeRule()

    init {
        // JUnit creates a new instance for each test method, so this runs before every test body
        // and before any activity starts.
        ExitGuard.install()
    }

    @Test
    fun nextGoesOnToTheDisplayNameStep() {
        val server = ApiStubServer()
        // The seed is added before start(), so the record is there by the first request.
        server.seed("user|alice@example.com|alice|Alice|1995-04-12|JP")
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        val context = ApplicationProvider.getApplicationContext<Context>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(GoogleAccounts.idTokenOf("alice@example.com"), null))
        // setClass pins the intent to PersonaActivity, so the link is delivered there directly.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://avatar_type_select")).setClass(context, PersonaActivity::class.java)
        ActivityScenario.launch<Activity>(link).use {
            // Texts are looked up through resources, so the checks follow the app's own strings.
            rule.onNodeWithText(context.getString(R.string.avatar_type_select_title)).assertExists()
            rule.onNodeWithText(context.getString(R.string.registration_next)).performClick()
            rule.onNodeWithText(context.getString(R.string.input_display_name_label)).assertExists()
        }
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }
}
