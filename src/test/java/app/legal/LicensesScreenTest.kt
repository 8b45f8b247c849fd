/*
 * Opens the main tab at the licences destination, then waits for the compose activity and for one
 * licence name to appear. The opened handle is closed by use.
 */
package app.legal

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.MainTab

/** The licences screen lists the libraries of aboutlibraries.json with their licences. */
@RunWith(RobolectricTestRunner::class)
class LicensesScreenTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun listsTheBuildsLibraries() {
        MainTab.open("app_settings_licenses").use { opened ->
            MainTab.waitFor(rule, "activity-compose")
            MainTab.waitFor(rule, "Apache License 2.0")
        }
    }
}
