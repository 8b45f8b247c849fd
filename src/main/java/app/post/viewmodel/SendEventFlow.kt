/*
 * Asks the post screen to open another profile by sending NavigateToOtherProfile, which carries
 * message, into the view model's events.
 */
package app.post.viewmodel

import app.ui.screens.collectFromSource
import kotlinx.coroutines.CoroutineScope

internal class SendEventFlow(
    private val viewModel: PostDetailsViewModel,
    private val message: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.events.collectFromSource(NavigateToOtherProfile(message))
    }
}
