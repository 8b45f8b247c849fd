/*
 * Fills in p1 for a GET: each branch stores HashHelper.resolveMethod("GET", ...) in p1.b and
 * passes p1.f a PostDetailsViewModel built from the same client, streamId, extra and p1.
 */
package app.network.requests

import Vb.*
import helpers.HashHelper
import app.data.remote.ApiService as TaggedWrapper

class GetRequestConfigurer(
    val client: TaggedWrapper,
    val streamId: String,
    val extra: String,
    val operation: Int,
) : (d_2) -> Unit {
    override fun invoke(p1: d_2) {
        when (operation) {
            0 -> {
                p1.b = HashHelper.resolveMethod("GET", p1, "<set-?>")
                p1.f(PostDetailsViewModel(client, streamId, extra, p1, 0))
            }

            // The last argument is remapped rather than passed through. Operation 1 gives 2,
            // operation 2 gives 1, and any value other than 0, 1 or 2 gives 3.
            1 -> {
                p1.b = HashHelper.resolveMethod("GET", p1, "<set-?>")
                p1.f(PostDetailsViewModel(client, streamId, extra, p1, 2))
            }

            2 -> {
                p1.b = HashHelper.resolveMethod("GET", p1, "<set-?>")
                p1.f(PostDetailsViewModel(client, streamId, extra, p1, 1))
            }

            else -> {
                p1.b = HashHelper.resolveMethod("GET", p1, "<set-?>")
                p1.f(PostDetailsViewModel(client, streamId, extra, p1, 3))
            }
        }
    }
}
