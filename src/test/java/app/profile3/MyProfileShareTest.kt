/*
 * Registers carol against a local ApiStubServer, opens her my_profile tab, taps the first
 * clickable node containing Share, and waits for the Copy link text on the screen it opens. The
 * server is started before its port goes into the base URL property, and it is stopped after the
 * scenario closes.
 */
package app.profile3

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiStubServer
import testsupport.MainTab

/** The own profile's Share opens the invite link screen (its QR code and copy link). */
@RunWith(RobolectricTestRunner::class)
class MyProfileShareTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = MainTab.waitFor(rule, text)

    private fun click(text: String) = rule.onAllNodes(hasText(text, substring = true) and hasClickAction()).onFirst().performClick()

    @Test
    fun shareOpensTheInviteLinkScreen() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        // The returned pair is not used here; the account only has to exist on the server.
        MainTab.register("carol")
        MainTab.open("my_profile").use { opened ->
            waitFor("carol")
            click("Share")
            waitFor("Copy link")
        }
        server.stop()
    }
}
