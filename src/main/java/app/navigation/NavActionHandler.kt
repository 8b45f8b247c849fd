/*
 * Runs screen actions as navigation on the holder's controller, choosing by kind which action
 * family the argument is cast to. Each action either pops back with e(), goes to a named route
 * through o_2.c, or opens a URL in a custom tab.
 */
package app.navigation

import T3.c
import T3.e
import T3.o_2
import app.close.CloseAction
import app.links.DismissAction
import app.links.LinkAction
import app.links.OpenCustomTab
import app.media.openLinkInCustomTab
import app.settings.AboutAction
import app.settings.AccountSettingsAction
import app.settings.HelpAndContactAction
import app.settings.NavigateBackAction
import app.settings.OpenLinkAction
import app.settings.SettingsAction
import app.ui.BackAction
import app.ui.ExternalLinkAction
import app.links.LicensesAction
import app.ui.UiAction

// kind selects which family of screen actions this handler reacts to.
class NavActionHandler(
    val holder: NavControllerHolder,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        when (kind) {
            // Settings actions. The cast throws if anything but a SettingsAction arrives, and a
            // subtype not listed here throws NoWhenBranchMatchedException.
            0 -> {
                action as SettingsAction
                val nav = holder.navController
                when (action) {
                    is NavigateBackAction -> nav.e()
                    is AccountSettingsAction -> o_2.c(nav, "app_settings_account")
                    is AboutAction -> o_2.c(nav, "app_settings_about")
                    is HelpAndContactAction -> o_2.c(nav, "support")
                    is OpenLinkAction -> nav.openLinkInCustomTab(action.url)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Link actions: dismissing pops back, and OpenCustomTab opens its uri.
            1 -> {
                action as LinkAction
                val nav = holder.navController
                when (action) {
                    is DismissAction -> nav.e()
                    is OpenCustomTab -> nav.openLinkInCustomTab(action.uri)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Unlike the other kinds, an unlisted UiAction is ignored instead of throwing.
            2 -> {
                action as UiAction
                val nav = holder.navController
                when (action) {
                    is BackAction -> nav.e()
                    is ExternalLinkAction -> nav.openLinkInCustomTab(action.url)
                    // LicensesAction is matched by equality, not by type.
                    LicensesAction -> o_2.c(nav, "app_settings_licenses")
                    else -> Unit
                }
            }
            else -> {
                // Every kind other than 0, 1 or 2, such as 3 or -1, lands here and expects the
                // CloseAction object.
                action as CloseAction
                if (action != CloseAction) {
                    throw NoWhenBranchMatchedException()
                }
                holder.navController.e()
            }
        }
    }
}
