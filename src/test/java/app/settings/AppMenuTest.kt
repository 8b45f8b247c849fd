/*
 * Opens the app_menu destination through MainTab and checks where its entries lead. The first test
 * needs no server: it goes through About this app to Terms of use, expects a started activity
 * carrying the terms URL, and then opens Licenses. The second test registers erin, picks a topic
 * in Help and contact, sends it, and reads the started activity's data as a URI whose query holds
 * the device id and the message.
 */
package app.settings

import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiStubServer
import testsupport.MainTab

/** The app menu (ScreenComposables variant 1): About with its links and Help and contact's form. */
@RunWith(RobolectricTestRunner::class)
class AppMenuTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun aboutOpensItsLinksAndTheLicences() {
        MainTab.open("app_menu").use { opened ->
            MainTab.waitFor(rule, "Help and contact")
            rule.onNodeWithText("About this app").performClick()
            MainTab.waitFor(rule, "Terms of use")
            rule.onNodeWithText("Terms of use").performClick()
            // peekNextStartedActivity leaves the intent in place, and nextStartedActivity below
            // takes it.
            rule.waitUntil(5_000) { shadowOf(opened.activity).peekNextStartedActivity() != null }
            assertEquals("https://avvy.example/terms", shadowOf(opened.activity).nextStartedActivity.dataString)
            rule.onNodeWithText("Licenses").performClick()
            MainTab.waitFor(rule, "Apache License 2.0")
        }
    }

    @Test
    fun helpAndContactSendsTheFormWithTheTopicsChosen() {
        val server = ApiStubServer()
        System.setProperty("avvy.api.baseUrl", "http://127.0.0.1:${server.start()}/")
        MainTab.register("erin")
        MainTab.open("app_menu").use { opened ->
            MainTab.waitFor(rule, "Help and contact")
            rule.onNodeWithText("Help and contact").performClick()
            MainTab.waitFor(rule, "I would like a refund.")
            rule.onNodeWithText("I would like a refund.").performClick()
            // Waits until the topic text is on two nodes, which the test takes as the choice
            // having been applied.
            rule.waitUntil(5_000) { rule.onAllNodes(androidx.compose.ui.test.hasText("I would like a refund.")).fetchSemanticsNodes().size == 2 }
            rule.onNodeWithText("Send").performClick()
            rule.waitUntil(10_000) { shadowOf(opened.activity).peekNextStartedActivity() != null }
            // The form is opened as a started activity; its data string is parsed so that single
            // query parameters can be read.
            val form = Uri.parse(shadowOf(opened.activity).nextStartedActivity.dataString)
            assertEquals("device-1", form.getQueryParameter("deviceId"))
            assertEquals("I would like a refund.", form.getQueryParameter("message"))
        }
        server.stop()
    }
}
