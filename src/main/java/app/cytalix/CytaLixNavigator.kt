package app.cytalix

import androidx.navigation.NavController

/**
 * Navigation of the post-create screen: back leaves it.
 */
class CytaLixNavigator(private val navController: NavController) {
    fun back() {
        navController.popBackStack()
    }
}
