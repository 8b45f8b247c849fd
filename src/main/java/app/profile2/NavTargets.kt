package app.profile2

import androidx.navigation.navOptions

/**
 * Navigation options of the follower list's targets.
 */
object NavTargets {
    /** Opens the target above the list, so going back returns to it. */
    val back = navOptions { }
}
