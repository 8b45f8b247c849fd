/*
 * Maps navigation, profile and dismiss events to navigator calls. Post-create actions become a
 * Destinations.postCreate deep link, the coin list opens a fixed app URI, links open in a custom
 * tab, and close or dismiss call navigator.d().
 */
package app.coin

import T3.*
import android.net.Uri
import app.media.openLinkInCustomTab
import app.navigation.Destinations
import app.profile.CloseAction
import app.profile.OpenLinkAction
import app.profile.ProfileAction
import app.timeline.TimelineDismiss

/**
 * Handles navigation actions. [kind] selects the action type:
 * 0 for [NavigationAction], 1 for [ProfileAction], anything else for [TimelineDismiss].
 */
class NavigationActionHandler(private val navigator: o_2, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException when kind and payload disagree. For example,
                // kind 0 given a ProfileAction fails here.
                when (val action = any as NavigationAction) {
                    is NavigateToPostCreate ->
                        navigator.b(Uri.parse(Destinations.postCreate.deepLink(action.attachmentImageUri)))

                    NavigateToCoinList -> o_2.c(navigator, "avvy://coin_list")
                }
            }

            1 -> {
                when (val action = any as ProfileAction) {
                    is OpenLinkAction -> navigator.openLinkInCustomTab(action.url)
                    CloseAction -> navigator.d()
                }
            }

            else -> {
                when (any as TimelineDismiss) {
                    TimelineDismiss -> navigator.d()
                }
            }
        }
    }
}
