package app.navigation

import androidx.navigation.NavController

/**
 * The route's navigator: the action handlers navigate, open links and start activities through
 * [navigation] and its context. [kind] tells which route built it.
 */
class NavigationAction(val navigation: NavController, val kind: Int)
