/*
 * Fills in p1 for one id-scoped endpoint: each branch stores the result of
 * HashHelper.resolveMethod in p1.b and passes p1.f a URL callback. Operation 0 and the fallback
 * use ConditionalUrlBuilder with p1 as its builder, so streamId goes with p1 to e_2.w. The other
 * operations map onto ResourceUrlBuilder path codes.
 */
package app.network.requests

import Vb.*
import helpers.HashHelper
import app.data.remote.ApiService as TaggedWrapper

class RequestConfigurer(
    val client: TaggedWrapper,
    val streamId: String?,
    val operation: Int,
) : (d_2) -> Unit {
    // Sets the HTTP method and the URL of the request selected by operation.
    override fun invoke(p1: d_2) {
        when (operation) {
            0 -> {
                p1.b = HashHelper.resolveMethod("GET", p1, "<set-?>")
                // Code 1 of ConditionalUrlBuilder is the check_username path, with streamId passed
                // to e_2.w under key v.
                p1.f(ConditionalUrlBuilder(client, streamId, p1, 1))
            }

            1 -> {
                p1.b = HashHelper.resolveMethod("GET", p1, "<set-?>")
                p1.f(ResourceUrlBuilder(client, streamId, 2))
            }

            2 -> {
                p1.b = HashHelper.resolveMethod("DELETE", p1, "<set-?>")
                // Code 5 here and code 6 in the POST branch build the same users/{id}/follow path,
                // so only the method set in p1.b tells the two apart.
                p1.f(ResourceUrlBuilder(client, streamId, 5))
            }

            3 -> {
                p1.b = HashHelper.resolveMethod("GET", p1, "<set-?>")
                p1.f(ResourceUrlBuilder(client, streamId, 4))
            }

            4 -> {
                p1.b = HashHelper.resolveMethod("POST", p1, "<set-?>")
                p1.f(ResourceUrlBuilder(client, streamId, 6))
            }

            5 -> {
                p1.b = HashHelper.resolveMethod("POST", p1, "<set-?>")
                p1.f(ResourceUrlBuilder(client, streamId, 0))
            }

            6 -> {
                p1.b = HashHelper.resolveMethod("POST", p1, "<set-?>")
                p1.f(ResourceUrlBuilder(client, streamId, 7))
            }

            7 -> {
                p1.b = HashHelper.resolveMethod("POST", p1, "<set-?>")
                p1.f(ResourceUrlBuilder(client, streamId, 8))
            }

            8 -> {
                p1.b = HashHelper.resolveMethod("POST", p1, "<set-?>")
                p1.f(ResourceUrlBuilder(client, streamId, 3))
            }

            9 -> {
                p1.b = HashHelper.resolveMethod("POST", p1, "<set-?>")
                p1.f(ResourceUrlBuilder(client, streamId, 9))
            }

            else -> {
                // Any operation other than 0 to 9 gets the in_app_notifications path, with
                // streamId passed under further_result_token.
                p1.b = HashHelper.resolveMethod("GET", p1, "<set-?>")
                p1.f(ConditionalUrlBuilder(client, streamId, p1, 0))
            }
        }
    }
}
