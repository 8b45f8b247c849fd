/*
 * Walks the sign-up flow that PersonaActivity opens for a profile_registration link carrying an
 * invitationSlug, with nobody signed in to Firebase. The first test picks Japan, accepts the
 * birthday the picker offers, passes the avatar step, and types a display name and a username. It
 * checks both names on the confirmation step, waits for the main tab, and reads the account back
 * through a fresh ApiService. The second test picks another region, chooses Albania from the
 * country list, and checks the code ProfileInputRepository holds. Steps that load are awaited
 * before the next tap.
 */
package app.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.account.AuthSession
import app.data.factory.AuthRepositoryFactory
import app.profile.ProfileInputRepository
import com.fenvivia.avvy.PersonaActivity
import com.fenvivia.avvy.R
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signin.SignInRepository
import stubs.server.ApiStubServer
import testsupport.ExitGuard
import testsupport.MainTab

/** Registration by an invitation link, as a device opens it, through each step to the main tab. */
@RunWith(RobolectricTestRunner::class)
class InvitationRegistrationTest {
    @get:Rule val rule = createEmptyComposeRule()

    init {
        ExitGuard.install()
    }

    // The country and birthday fields show no text until one is picked.
    private val countryField = hasClickAction() and hasText("")
    /**
     * onNode throws unless exactly one node matches, so each step may show only one empty
     * clickable field for this matcher to work.
     */
    private val birthdayField = countryField

    // The birthday step's date picker opens at the day 20 years back, which is taken.
    private fun pickTheOfferedBirthday(context: Context) {
        // Waits up to 10 s for the birthday step to show its field before tapping it.
        rule.waitUntil(10_000) { rule.onAllNodes(birthdayField).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(birthdayField).performClick()
        // The picker's dialog is the newest window.
        rule.onAllNodesWithText(context.getString(R.string.common_ok)).onLast().performClick()
    }

    @Test
    fun aNewUserRegistersWithTheTypedNames() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        val context = ApplicationProvider.getApplicationContext<Context>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // A new user: nobody is signed in on the device.
        FirebaseAuth.getInstance().signOut()
        // Every step's button uses the same string, so it is read once and reused for each tap.
        val next = context.getString(R.string.registration_next)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("avvy:///profile_registration?invitationSlug=inv1")).setClass(context, PersonaActivity::class.java)
        ActivityScenario.launch<Activity>(link).use {
            rule.onNodeWithText(context.getString(R.string.region_japan)).performClick()
            rule.onNodeWithText(next).performClick()
            pickTheOfferedBirthday(context)
            rule.onNodeWithText(next).performClick()
            MainTab.waitFor(rule, context.getString(R.string.avatar_type_select_title))
            rule.onNodeWithText(next).performClick()
            // onNode requires this step to have exactly one editable field.
            rule.onNode(hasSetTextAction()).performTextInput("Jill")
            rule.onNodeWithText(next).performClick()
            MainTab.waitFor(rule, context.getString(R.string.confirmation_username_label))
            rule.onNode(hasSetTextAction()).performTextInput("jill_k")
            rule.onNodeWithText(next).performClick()
            MainTab.waitFor(rule, context.getString(R.string.confirmation_title))
            rule.onNodeWithText("Jill").assertExists()
            rule.onNodeWithText("jill_k").assertExists()
            // The last Next finishes registration; "My profile" appearing is taken as reaching the
            // main tab.
            rule.onNodeWithText(next).performClick()
            MainTab.waitFor(rule, "My profile")
        }
        // The account the stand-in server registered is the device's new Firebase user, with the typed names.
        val me = runBlocking {
            // A new AuthSession reads the current Firebase user, which after the flow is the
            // account just registered.
            AuthRepositoryFactory.create(AuthSession(SignInRepository(3)).getAuthInfo(false), context, false).getV2UsersMe().user
        }
        assertEquals("Jill" to "jill_k", me.displayName to me.username)
        // Signing out leaves the device with no user for the tests that follow.
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun aCountryPickedFromTheListIsTheOneSaved() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        val context = ApplicationProvider.getApplicationContext<Context>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        FirebaseAuth.getInstance().signOut()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("avvy:///profile_registration?invitationSlug=inv1")).setClass(context, PersonaActivity::class.java)
        ActivityScenario.launch<Activity>(link).use {
            // Choosing the other region is what makes the country field available to pick from.
            rule.onNodeWithText(context.getString(R.string.region_other)).performClick()
            rule.onNode(countryField).performClick()
            rule.onNodeWithText("Albania").performClick()
            // Confirms the list choice, which stores it before Next is tapped.
            rule.onNodeWithText(context.getString(R.string.settings_confirm)).performClick()
            rule.onNodeWithText(context.getString(R.string.registration_next)).performClick()
            // The birthday field appearing shows that the country step was accepted.
            rule.waitUntil(10_000) { rule.onAllNodes(birthdayField).fetchSemanticsNodes().isNotEmpty() }
        }
        // ProfileInputRepository is a shared object, so its code can still be read after the
        // scenario has closed. Albania is expected to be stored as "AL".
        assertEquals("AL", ProfileInputRepository.countryCode)
        server.stop()
    }
}
