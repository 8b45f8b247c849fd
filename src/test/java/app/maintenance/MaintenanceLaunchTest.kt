/*
 * Launches the app's launcher activity against a local ApiStubServer and drives the dialog that
 * appears. Each test sets up one launch-time block on the server, then calls launch(), which
 * points the API base URL system property at the server's port and signs out of FirebaseAuth
 * first, so every case starts signed out. The server must be set up before launch(), because the
 * dialog comes from the launch itself. pressWhenShown waits for a button, checks the dialog title
 * and clicks. The StartedMonitor shadow makes MonitorConfig report enabled in every test of the
 * class.
 */
package app.maintenance

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.monitor.MonitorConfig
import com.fenvivia.avvy.R
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.server.ApiStubServer

/** The launch checks against the stand-in server: maintenance, update required and banned, each with its dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MaintenanceLaunchTest.StartedMonitor::class])
class MaintenanceLaunchTest {
    /** The tests begin behind the anti-tamper check: the app's monitor counts as already started. */
    @Implements(MonitorConfig::class)
    class StartedMonitor {
        /**
         * Replaces MonitorConfig's getEnabled with a body that returns true, so the launch path
         * sees the monitor as already enabled.
         */
        @Implementation
        fun getEnabled() = true
    }

    @get:Rule val rule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = ApiStubServer()

    private fun launch(): ActivityScenario<Activity> {
        // server.start() returns the port that goes into the URL. The property is set before the
        // activity is launched, so the launch-time requests go to this server.
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        FirebaseAuth.getInstance().signOut()
        return ActivityScenario.launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    private fun pressWhenShown(title: Int, button: Int) {
        // Waits up to 10 seconds for the button's text rather than the title. It then asserts the
        // title, so a dialog that shows the button without the title fails at the assertion
        // instead of timing out.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(context.getString(button))).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(context.getString(title)).assertExists()
        rule.onNodeWithText(context.getString(button)).performClick()
        rule.waitForIdle()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun closeOnTheMaintenanceDialogShowsTheUnderMaintenanceScreen() {
        server.setMaintenance("maintenance")
        launch().use {
            pressWhenShown(R.string.maintenance_dialog_title, R.string.common_close_button)
            rule.waitUntil(10_000) { rule.onAllNodes(hasText(context.getString(R.string.maintenance_dialog_message))).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun updateOnTheUpdateDialogOpensTheStorePage() {
        // The minimum version is the installed versionName with ".1" added, so 1.2 becomes 1.2.1
        // and is higher than the installed version. If versionName is null, orEmpty makes it ".1".
        server.setMinimumAppVersion("${context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()}.1")
        launch().use {
            pressWhenShown(R.string.app_update_dialog_title, R.string.app_update_dialog_button)
            // Takes recorded started activities until the first ACTION_VIEW intent.
            // nextStartedActivity returns null when none are left, which ends the sequence, and
            // first then throws.
            val opened = generateSequence { shadowOf(context as Application).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
            assertEquals(Uri.parse("market://details?id=${context.packageName}"), opened.data)
        }
    }

    @Test
    fun closeOnTheBannedDialogEndsTheActivity() {
        server.banDevice("banned-device")
        // ANDROID_ID is set to the id the server has banned, so the launch check sees this device
        // as banned.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "banned-device")
        launch().use { scenario ->
            lateinit var activity: Activity
            // Captures the activity so that isFinishing can be polled after the close click.
            scenario.onActivity { activity = it }
            pressWhenShown(R.string.banned_dialog_title, R.string.common_close_button)
            rule.waitUntil(10_000) { activity.isFinishing }
        }
    }
}
