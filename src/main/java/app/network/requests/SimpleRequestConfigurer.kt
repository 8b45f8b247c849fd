/*
 * Fills in p1 for endpoints that take no id: each branch stores HashHelper.resolveMethod's result
 * in p1.b and passes p1.f an EndpointUrlBuilder. Operation 0 maps to users/me, 1 to
 * timeline_post_reaction_types and 2 to coins/packages, all as GET.
 */
package app.network.requests

import Vb.*
import helpers.HashHelper
import app.data.remote.ApiService as TaggedWrapper

class SimpleRequestConfigurer(
    val client: TaggedWrapper,
    val operation: Int,
) : (d_2) -> Unit {
    override fun invoke(p1: d_2) {
        when (operation) {
            0 -> {
                p1.b = HashHelper.resolveMethod("GET", p1, "<set-?>")
                p1.f(EndpointUrlBuilder(client, 3))
            }

            1 -> {
                p1.b = HashHelper.resolveMethod("GET", p1, "<set-?>")
                p1.f(EndpointUrlBuilder(client, 5))
            }

            2 -> {
                p1.b = HashHelper.resolveMethod("GET", p1, "<set-?>")
                p1.f(EndpointUrlBuilder(client, 6))
            }

            else -> {
                // Every other operation becomes a POST to auth/login.
                p1.b = HashHelper.resolveMethod("POST", p1, "<set-?>")
                p1.f(EndpointUrlBuilder(client, 4))
            }
        }
    }
}
