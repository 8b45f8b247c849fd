package notifications

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiStubServer
import testsupport.MainTab

/** The notification list: a new follower's row says what happened and opens that user's profile. */
@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun waitFor(text: String) = MainTab.waitFor(rule, text)

    @Test
    fun aNewFollowersRowOpensTheirProfile() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        val (_, aliceSlug) = MainTab.register("alice")
        val (bob, _) = MainTab.register("bob")
        runBlocking { bob.resendVerificationEmail(aliceSlug) }
        MainTab.signIn("alice")
        MainTab.open("notification").use { opened ->
            waitFor("started following you")
            rule.onAllNodes(hasText("bob") and hasClickAction(), useUnmergedTree = false).onFirst().performClick()
            waitFor("Follow")
        }
        server.stop()
    }
}
