/*
 * Wraps a NavController so NavActionHandler can reach it when an action arrives.
 */
package app.signin

import androidx.navigation.NavController

class NavigationHolder(
    val navController: NavController
)
