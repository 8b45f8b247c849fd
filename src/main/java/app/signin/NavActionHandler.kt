/*
 * Turns each NavAction into a call on the held NavController. Back navigates up one level. MainTab
 * navigates to the main-tab deep-link URI. The controller is read fresh from the holder on every
 * action.
 */
package app.signin

import android.net.Uri

class NavActionHandler(
    private val navHolder: NavigationHolder
) : (NavAction) -> Unit {

    override fun invoke(action: NavAction) {
        val controller = navHolder.navController
        when (action) {
            NavAction.Back -> {
                controller.navigateUp()
            }
            NavAction.MainTab -> {
                controller.navigate(Uri.parse("exampleapp://main_tab"))
            }
        }
    }
}
