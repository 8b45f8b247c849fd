package app.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

/**
 * The content of an AnimatedContent: what it draws for the target state it is given.
 */
interface AnimatedContentContent {
    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, boolean: Boolean)
}
