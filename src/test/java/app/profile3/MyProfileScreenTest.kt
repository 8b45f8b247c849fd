/*
 * Drives the own-profile screen through the Compose rule against a local ApiStubServer. alice and
 * bob are registered, bob calls resendVerificationEmail with alice's slug, and then alice is
 * signed in and her my_profile tab is opened. The test taps the count that reads 1 and expects bob
 * on the screen it opens. It then goes back, opens Edit profile, replaces the first text field
 * with a long name, and checks that Save is disabled.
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

/** The own profile as a signed-in user sees it: its counts, Edit and Share open their screens. */
@RunWith(RobolectricTestRunner::class)
class MyProfileScreenTest {
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Every tap is preceded by a wait for its text, so the node is already composed when it is
     * looked up.
     */
    private fun waitFor(text: String) = MainTab.waitFor(rule, text)

    /**
     * This matches on a substring and on a click action, then taps the first match in tree order.
     * A short text such as "1" is therefore tapped only if that count is the first clickable node
     * containing it.
     */
    private fun click(text: String) = rule.onAllNodes(hasText(text, substring = true) and hasClickAction()).onFirst().performClick()

    @Test
    fun countsOpenTheFollowerListAndEditRefusesAnOverLongName() {
        val server = ApiStubServer()
        // start() returns the port, which becomes the base URL property the app's requests go to.
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        // Only alice's slug and bob's ApiService are kept from the two result pairs.
        val (_, aliceSlug) = MainTab.register("alice")
        val (bob, _) = MainTab.register("bob")
        // runBlocking waits for the suspend call, so bob's request has completed before alice
        // signs in and the screen loads.
        runBlocking { bob.resendVerificationEmail(aliceSlug) }
        MainTab.signIn("alice")
        // use closes whatever MainTab.open returned when the block ends, including when an
        // assertion inside it throws.
        MainTab.open("my_profile").use { opened ->
            waitFor("alice")
            click("1")
            waitFor("bob")
            // Back goes through the activity's own dispatcher, so the profile must come back and
            // show Edit profile.
            opened.activity.onBackPressedDispatcher.onBackPressed()
            waitFor("Edit profile")
            click("Edit profile")
            waitFor("Save")
            // Replaces the whole text of the first editable node rather than appending to it.
            rule.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("a name far too long")
            // Lets recomposition after the text change settle before Save's enabled state is read.
            rule.waitForIdle()
            rule.onAllNodes(hasText("Save")).onFirst().assertIsNotEnabled()
        }
        server.stop()
    }
}
