/*
 * Passes F_2.b, for the first argument only, a string made of the base value read from
 * client.primary and a fixed "v2/..." path picked by operation. The second argument is never read.
 * SimpleRequestConfigurer selects operations 3, 5, 6 and 4 here.
 */
package app.network.requests

import ac.E_2
import ac.F_2
import app.data.remote.ApiService as TaggedWrapper
import ui.UiState

class EndpointUrlBuilder(
    val client: TaggedWrapper,
    val operation: Int,
) : (E_2, E_2) -> Unit {
    override fun invoke(p: E_2, p2: E_2) {
        when (operation) {
            0 -> {
                // Operations 0 and 3 produce the same users/me path. The base comes from casting
                // client.primary to UiState and its value to String, and either cast throws if the
                // type differs.
                F_2.b(p, "${(client.primary as UiState).value as String}v2/users/me")
            }

            1 -> {
                F_2.b(p, "${(client.primary as UiState).value as String}v2/users")
            }

            2 -> {
                F_2.b(p, "${(client.primary as UiState).value as String}v2/streams")
            }

            3 -> {
                F_2.b(p, "${(client.primary as UiState).value as String}v2/users/me")
            }

            4 -> {
                F_2.b(p, "${(client.primary as UiState).value as String}v2/auth/login")
            }

            5 -> {
                F_2.b(p, "${(client.primary as UiState).value as String}v2/timeline_post_reaction_types")
            }

            6 -> {
                F_2.b(p, "${(client.primary as UiState).value as String}v2/coins/packages")
            }

            7 -> {
                F_2.b(p, "${(client.primary as UiState).value as String}v2/timeline_posts")
            }

            8 -> {
                F_2.b(p, "${(client.primary as UiState).value as String}v2/users/me/images")
            }

            else -> {
                // Any operation not matched above, including 9 or a negative value, falls here and
                // gets the fcm_token path.
                F_2.b(p, "${(client.primary as UiState).value as String}v2/device/current/fcm_token")
            }
        }
    }
}
