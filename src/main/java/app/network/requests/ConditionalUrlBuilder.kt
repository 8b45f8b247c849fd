/*
 * Acts as a two-argument callback whose branch is chosen by operation: 0 and 1 pass F_2.b a
 * "v2/..." string and, when token is non-null, pass token to e_2.w with builder. Any other
 * operation treats both arguments as floats and hands a ValueChangeJob to hd.I_2.A. Every field is
 * typed Any, so each branch casts it, and a value of the wrong type throws ClassCastException.
 */
package app.network.requests

import A.e_2
import T.j0_2
import T3.j_2
import Vb.d_2
import ac.E_2
import ac.F_2
import effects.ValueChangeJob
import app.data.remote.ApiService as TaggedWrapper
import ui.UiState

class ConditionalUrlBuilder(
    val client: Any,
    val token: Any?,
    val builder: Any,
    val operation: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (operation) {
            0 -> {
                p1 as E_2
                p2 as E_2

                // The base value is joined with no separator, so a base of "X/" yields
                // "X/v2/in_app_notifications".
                F_2.b(p1, "${((client as TaggedWrapper).primary as UiState).value as String}v2/in_app_notifications")
                (token as String?)?.let { token ->
                    builder as d_2
                    e_2.w(builder, "further_result_token", token)
                }
            }

            1 -> {
                p1 as E_2
                p2 as E_2

                F_2.b(p1, "${((client as TaggedWrapper).primary as UiState).value as String}v2/check_username")
                (token as String?)?.let { token ->
                    builder as d_2
                    e_2.w(builder, "v", token)
                }
            }

            else -> {
                p1 as Float
                p2 as Float

                builder as j_2
                token as j0_2

                // Launches the update for the new value in the given scope.
                val block = ValueChangeJob(p1, token, builder, null)
                hd.I_2.A(client as hd.F_2, null, null, block, 3)
            }
        }
    }
}
