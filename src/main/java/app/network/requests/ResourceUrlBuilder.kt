/*
 * Passes F_2.b a string built from the client's base value, a "v2/" collection, the id and an
 * optional trailing action. The id is always run through b_2.g(..., false) first.
 * RequestConfigurer picks codes 0 and 2 to 9 here, and the second argument is never read.
 */
package app.network.requests

import ac.E_2
import ac.F_2
import ac.b_2
import app.data.remote.ApiService as TaggedWrapper
import ui.UiState

class ResourceUrlBuilder(
    val client: TaggedWrapper,
    val streamId: String?,
    val operation: Int,
) : (E_2, E_2) -> Unit {
    // Points the URL at the base address plus the encoded id of the resource.
    override fun invoke(p1: E_2, p2: E_2) {
        // streamId is nullable and converted with toString(), so a null id puts the text "null" in
        // the path instead of failing. Despite its name, the same field also fills users/ and
        // timeline_posts/ paths.
        when (operation) {
            // The base is joined with no separator, so a base of "X/" gives "X/v2/streams/", then
            // b_2.g's result for the id, then "/close".
            0 -> F_2.b(p1, "${(client.primary as UiState).value as String}v2/streams/${
                b_2.g(
                    streamId.toString(), false
                )
            }/close")
            1 -> F_2.b(p1, "${(client.primary as UiState).value as String}v2/streams/${
                b_2.g(
                    streamId.toString(), false
                )
            }/comments")
            2 -> F_2.b(p1, "${(client.primary as UiState).value as String}v2/users/${
                b_2.g(
                    streamId.toString(), false
                )
            }")
            3 -> F_2.b(p1, "${(client.primary as UiState).value as String}v2/streams/${
                b_2.g(
                    streamId.toString(), false
                )
            }/open")
            4 -> F_2.b(p1, "${(client.primary as UiState).value as String}v2/timeline_posts/${
                b_2.g(
                    streamId.toString(), false
                )
            }")
            // Codes 5 and 6 yield identical follow paths, and RequestConfigurer pairs them with
            // DELETE and POST respectively.
            5 -> F_2.b(p1, "${(client.primary as UiState).value as String}v2/users/${
                b_2.g(
                    streamId.toString(), false
                )
            }/follow")
            6 -> F_2.b(p1, "${(client.primary as UiState).value as String}v2/users/${
                b_2.g(
                    streamId.toString(), false
                )
            }/follow")
            7 -> F_2.b(p1, "${(client.primary as UiState).value as String}v2/streams/${
                b_2.g(
                    streamId.toString(), false
                )
            }/watch_ready")
            8 -> F_2.b(p1, "${(client.primary as UiState).value as String}v2/streams/${
                b_2.g(
                    streamId.toString(), false
                )
            }/watch")
            9 -> F_2.b(p1, "${(client.primary as UiState).value as String}v2/streams/${
                b_2.g(
                    streamId.toString(), false
                )
            }/unwatch")
            10 -> F_2.b(p1, "${(client.primary as UiState).value as String}v2/streams/${
                b_2.g(
                    streamId.toString(), false
                )
            }/like")
            // Code 11 and the fallback both produce the reactions path, so any code above 12 or
            // below 0 behaves like 11.
            11 -> F_2.b(p1, "${(client.primary as UiState).value as String}v2/timeline_posts/${
                b_2.g(
                    streamId.toString(), false
                )
            }/reactions")
            12 -> F_2.b(p1, "${(client.primary as UiState).value as String}v2/timeline_posts/${
                b_2.g(
                    streamId.toString(), false
                )
            }/comments")
            else -> F_2.b(p1, "${(client.primary as UiState).value as String}v2/timeline_posts/${
                b_2.g(
                    streamId.toString(), false
                )
            }/reactions")
        }
    }
}
