package app.post

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.post.timeline.TimelineCallback

/**
 * Content of a post graph destination, chosen by kind: 1 the post timeline, 0 the post list, both
 * given the same [callback]. Called as the destination's composable lambda.
 */
class PostScreenContent(
    private val navController: NavController,
    private val callback: TimelineCallback,
    private val kind: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    // The timeline screens are not in the first commit.
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        throw NotImplementedError(if (kind == 1) "The post timeline screen is not written" else "The post list screen is not written")
    }
}
