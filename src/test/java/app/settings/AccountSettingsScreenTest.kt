/*
 * Registers dana against a local ApiStubServer, opens the app_settings_account destination through
 * MainTab, and waits for both the Delete account and Notifications texts. The server is stopped
 * once the scenario has closed.
 */
package app.settings

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiStubServer
import testsupport.MainTab

/** Account settings draw the first commit's body (ComposeScreenLambda kind 0) on SettingsViewModel. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsScreenTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun accountSettingsShowTheNotificationsRowAndDeleteAccount() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        MainTab.register("dana")
        MainTab.open("app_settings_account").use { opened ->
            MainTab.waitFor(rule, "Delete account")
            MainTab.waitFor(rule, "Notifications")
        }
        server.stop()
    }
}
