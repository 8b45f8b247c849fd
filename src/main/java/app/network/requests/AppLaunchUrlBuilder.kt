/*
 * Builds the app launch info request: it points the URL at v2/app_launch_info under the base
 * address in client.primary, then adds the generate_slug query parameter through builder.
 */
package app.network.requests

import A.e_2
import Vb.d_2
import ac.E_2
import ac.F_2
import app.data.remote.ApiService as TaggedWrapper
import ui.UiState

class AppLaunchUrlBuilder(
    val client: TaggedWrapper,
    val generateSlug: Boolean,
    val builder: d_2,
) : (E_2, E_2) -> Unit {
    override fun invoke(p1: E_2, p2: E_2) {
        // client.primary must be a UiState holding a String, or the casts throw; a base without a
        // trailing "/" gets "v2" glued onto its last segment.
        F_2.b(p1, "${(client.primary as UiState).value as String}v2/app_launch_info")
        // Always added, as "true" or "false", and never omitted.
        e_2.w(builder, "generate_slug", generateSlug.toString())
    }
}
