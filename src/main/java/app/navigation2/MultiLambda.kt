/*
 * Bundles many unrelated single-argument functions in one class, and the caseIndex fixed at
 * construction picks which body runs. The argument is cast to the type that body expects, so a
 * mismatched argument throws ClassCastException. The bodies build values from T.e_2.k specs, read
 * fields, draw a colour-stop brush on a scope, and load library and license data from a JSON raw
 * resource. Others map JSON to records, filter coroutine context elements and set deep-link
 * patterns. Each index from 0 to 28 returns from its own branch; any other index runs the trailing
 * block that registers a converter on a plugin.
 */
package app.navigation2

import H7.D_2
import Q0.E_2
import Q0.a
import Q0.b
import Q0.d
import Q0.h
import S.P_2
import S.V_2
import S.W_2
import S.a
import S.b
import S.f
import S.g
import S.e0_2
import S.g0_2
import Sb.b
import T.I0_2
import T3.J_2
import T3.K_2
import T3.a
import T3.b
import T3.c
import T3.c_3
import T3.f
import Wa.e
import Wa.f
import bb.a
import bb.b
import android.content.Context
import android.util.Log
import androidx.lifecycle.X_2
import app.network.requests.ClientConfigurator
import h1.N_2
import h1.b
import hd.d0_2
import navigation.Routes
import navigation.UserRoute
import org.json.JSONObject
import util.SingleStatementInfo
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.coroutines.CoroutineContext

class MultiLambda(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as S.t_2
                // Cases 0 and 1 both start from T.e_2.k(700, 0, null, 6) and only differ in the
                // P_2 call. The argument is only cast to check its type.
                return P_2.a(T.e_2.k(700, 0, null, 6), 0.0f, 2)
            }
            1 -> {
                p1 as S.t_2
                return P_2.b(T.e_2.k(700, 0, null, 6), 2)
            }
            2 -> {
                return (p1 as T3.j_2).f
            }
            3 -> {
                val extras = p1 as I2.c_2
                return W3.b_2(X_2.c(extras))
            }
            4 -> {
                return (p1 as T3.z_2).b.a
            }
            5 -> {
                (p1 as J_2).c = true
                return Unit
            }
            6 -> {
                // Cases 6 and 7 are identical: the parent is returned only when its f.b equals the
                // destination's b.a, and null is returned both on a mismatch and when there is no
                // parent.
                val destination = p1 as T3.z_2
                val parent = destination.c_3
                return if (parent != null && parent.f.b == destination.b.a) parent else null
            }
            7 -> {
                val destination = p1 as T3.z_2
                val parent = destination.c_3
                return if (parent != null && parent.f.b == destination.b.a) parent else null
            }
            8 -> {
                val layer = p1 as E_2
                layer.b(0.9f)
                layer.d(true)
                return Unit
            }
            9 -> {
                val scope = p1 as N_2
                scope.b()
                // The two ends (0.0 and 1.0) use Q0.o_2.h, and the span from 0.1 to 0.9 uses
                // Q0.o_2.b. The change between the two colours therefore happens within the outer
                // tenth at each end.
                val stops = arrayOf(
                    Pair(0.0f, Q0.o_2(Q0.o_2.h)),
                    Pair(0.1f, Q0.o_2(Q0.o_2.b)),
                    Pair(0.9f, Q0.o_2(Q0.o_2.b)),
                    Pair(1.0f, Q0.o_2(Q0.o_2.h))
                )
                val colorStops = stops.copyOf()
                // Packed offsets (x in the high bits, y in the low bits): from the top to an infinite bottom
                val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                // Because 0.0f has raw bits 0, start packs to 0L and end carries only the infinity
                // bits in its low half.
                val end = (0.0f.toRawBits().toLong() shl 32) or
                    (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
                // Colours and positions are filled from the same array in the same order, so index
                // i of each list describes the same stop.
                val colors = ArrayList<Q0.o_2>(colorStops.size)
                for (stop in colorStops) {
                    colors.add(Q0.o_2(stop.second.a))
                }
                val positions = ArrayList<Float>(colorStops.size)
                for (stop in colorStops) {
                    positions.add(stop.first)
                }
                S0.d_2.D(scope, Q0.w_2(colors, positions, start, end, 0), 0L, 0L, 0.0f, null, 6, 62)
                return Unit
            }
            10 -> {
                // Case 10 returns true only for a null argument.
                return p1 == null
            }
            11 -> {
                val context = p1 as Context
                val builder = Va.b_2()
                // getIdentifier returns 0 when no such resource exists. openRawResource(0) then
                // throws, and the outer catch only logs, leaving builder.b as it was.
                val identifier = context.resources.getIdentifier("aboutlibraries", "raw", context.packageName)
                try {
                    val stream = context.resources.openRawResource(identifier)
                    val reader = BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192)
                    // The reader is closed on both paths. On failure the throwable is rethrown to
                    // the outer catch.
                    val content = try {
                        reader.readText()
                    } catch (e: Throwable) {
                        reader.close()
                        throw e
                    }
                    reader.close()
                    builder.b = content
                } catch (t: Throwable) {
                    Log.e(
                        "AboutLibraries",
                        "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. "
                    )
                    println("Could not retrieve libraries")
                }
                // A missing resource therefore ends here with IllegalStateException when builder.b
                // is still null.
                val jsonString = builder.b ?: throw IllegalStateException(
                    "Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs."
                )
                // Unlike a missing file, a malformed or incomplete JSON file does not throw: any
                // parse failure is logged and yields empty library and license lists.
                val data = try {
                    val json = JSONObject(jsonString)
                    val licenses = Nd.d_2.a0(json.getJSONObject("licenses"), Ic.a_2(3))
                    // Licenses are parsed first and indexed by field f, so the library parser can
                    // look them up. On duplicate keys associateBy keeps the last license.
                    val licensesById = licenses.associateBy { it.f }
                    val libraries = Nd.d_2.Z(json.getJSONArray("libraries"), bb.a_2(licensesById, 0))
                    bb.b_2(libraries, licenses)
                } catch (t: Throwable) {
                    Log.e("AboutLibraries", "Failed to parse the meta data *.json file: $t")
                    bb.b_2(emptyList(), emptyList())
                }
                val sortedLibraries = X9.u_2.G(data.a.sortedWith(D_2(7)))
                val licenseSet = X9.u_2.H(data.b)
                return Va.d_2(sortedLibraries, licenseSet)
            }
            12 -> {
                val license = p1 as Wa.l_2
                // A null license text becomes an empty string; otherwise each newline becomes a
                // break tag, e.g. "a\nb" gives "a<br />b".
                return license.e?.replace("\n", "<br />").orEmpty()
            }
            13 -> {
                val json = p1 as JSONObject
                // optString yields an empty string for a missing key, whereas case 14 uses
                // getString, which throws JSONException when a key is absent.
                val name = json.optString("name")
                val url = json.optString("organisationUrl")
                return Wa.c_2(name, url)
            }
            14 -> {
                val json = p1 as JSONObject
                val platform = json.getString("platform")
                val url = json.getString("url")
                return Wa.f_2(platform, url)
            }
            15 -> {
                // Cases 15, 17, 18 and 23 only check the argument's type and return Unit.
                p1 as P0.b_2
                return Unit
            }
            16 -> {
                (p1 as T3.i).a(K_2.f)
                return Unit
            }
            17 -> {
                p1 as String
                return Unit
            }
            18 -> {
                p1 as String
                return Unit
            }
            19 -> {
                val element = p1 as CoroutineContext.Element
                // Cases 19 and 20 return the element only if it has the requested type, otherwise
                // null.
                return element as? hd.B_2
            }
            20 -> {
                val element = p1 as CoroutineContext.Element
                return element as? d0_2
            }
            21 -> {
                return (p1 as CharSequence).toString()
            }
            22 -> {
                (p1 as T3.w_2).b = Routes.deepLink.pattern as String
                return Unit
            }
            23 -> {
                p1 as Boolean
                return Unit
            }
            24 -> {
                p1 as S.t_2
                return V_2.b
            }
            25 -> {
                val scope = p1 as S.t_2
                // Case 25 tries four conditions in order with argument 3. The first two choose
                // H0.o_2 and the last two choose H0.c_2, with 4 to 7 as the last S.s_2 argument.
                // If none holds, W_2.b is used, and the result is then combined with W_2.b through
                // a.
                val spec: I0_2 = T.e_2.k(200, 0, T.z_2.a, 2)
                val direction = S.n_2.c
                val transition: W_2 = if (scope.f(3)) {
                    W_2(g0_2(null, e0_2(H0.o_2(2, S.s_2(scope, direction, 4)), spec), null, null, false, null, 61))
                } else if (scope.g(3)) {
                    W_2(g0_2(null, e0_2(H0.o_2(2, S.s_2(scope, direction, 5)), spec), null, null, false, null, 61))
                } else if (B4.g_2.w(3, 2)) {
                    W_2(g0_2(null, e0_2(H0.c_2(4, S.s_2(scope, direction, 6)), spec), null, null, false, null, 61))
                } else if (B4.g_2.w(3, 3)) {
                    W_2(g0_2(null, e0_2(H0.c_2(4, S.s_2(scope, direction, 7)), spec), null, null, false, null, 61))
                } else {
                    W_2.b
                }
                return transition.a(W_2.b)
            }
            26 -> {
                val scope = p1 as S.t_2
                // Case 26 mirrors case 25 with argument 2, S.s_2 arguments 0 to 3 and V_2 in place
                // of W_2, but it returns the chosen value without combining it.
                val spec: I0_2 = T.e_2.k(200, 0, T.z_2.a, 2)
                val direction = S.n_2.b
                val transition: V_2 = if (scope.f(2)) {
                    V_2(g0_2(null, e0_2(H0.o_2(1, S.s_2(direction, scope, 0)), spec), null, null, false, null, 61))
                } else if (scope.g(2)) {
                    V_2(g0_2(null, e0_2(H0.o_2(1, S.s_2(direction, scope, 1)), spec), null, null, false, null, 61))
                } else if (B4.g_2.w(2, 2)) {
                    V_2(g0_2(null, e0_2(H0.c_2(3, S.s_2(direction, scope, 2)), spec), null, null, false, null, 61))
                } else if (B4.g_2.w(2, 3)) {
                    V_2(g0_2(null, e0_2(H0.c_2(3, S.s_2(direction, scope, 3)), spec), null, null, false, null, 61))
                } else {
                    V_2.b
                }
                return transition
            }
            27 -> {
                val argument = p1 as T3.i
                argument.a(K_2.f)
                // Case 27 makes the same call as case 16 and then also sets the nested flag a.b.
                argument.a.b = true
                return Unit
            }
            28 -> {
                (p1 as T3.w_2).b = SingleStatementInfo.deepLinkPattern(UserRoute.profilePath)
                return Unit
            }
        }
        // This runs only for a caseIndex outside 0 to 28.
        val plugin = p1 as Sb.b_2
        val format = A.e_2.g(ClientConfigurator(3))
        val contentType = ac.d_2.a
        val converter = oc.i(format)
        val configuration = nc.a_2.a
        val contentTypeMatcher: ac.i = if (contentType == contentType) {
            Sb.j_2.a
        } else {
            Q0.n_2(contentType, 7)
        }
        // The configuration is applied to the converter before it is added to plugin.b together
        // with its content type and matcher.
        configuration.invoke(converter)
        plugin.b.add(Sb.a_2(converter, contentType, contentTypeMatcher))
        return Unit
    }
}
