/*
 * Builds the reaction users path for one timeline post from streamId and reactionId, each run
 * through b_2.g, and passes it to F_2.b. It then passes a non-null token to e_2.w under
 * further_result_token.
 */
package app.network.requests

import A.e_2
import Vb.d_2
import ac.E_2
import ac.F_2
import ac.b_2
import app.data.remote.ApiService as TaggedWrapper
import ui.UiState

class ReactionUsersUrlBuilder(
    val client: TaggedWrapper,
    val streamId: String?,
    val reactionId: String?,
    val token: String?,
    val builder: d_2,
) : (E_2, E_2) -> Unit {
    override fun invoke(p1: E_2, p2: E_2) {
        // A null id becomes the text "null" through toString() rather than being skipped.
        F_2.b(p1, "${(client.primary as UiState).value as String}v2/timeline_posts/${
            b_2.g(
                streamId.toString(), false
            )
        }/reactions/${b_2.g(reactionId.toString(), false)}/users")
        token?.let { token -> e_2.w(builder, "further_result_token", token) }
    }
}
