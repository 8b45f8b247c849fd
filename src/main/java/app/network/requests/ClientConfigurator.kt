/*
 * Packs many small configuration lambdas into one class, picked by kind: default headers and base
 * URL (0), a retry rule (1), Json builder flags (2, 3), deep-link patterns (6, 7), and serializer
 * helpers for tb values and KClass lookup (8 to 16). Each instance does a single job, so callers
 * cast it to the lambda type their Ktor, kotlinx.serialization or navigation API expects, as
 * errorResponseHandler does with kind 2. The kinds that only configure something return Unit.
 */
package app.network.requests

import Dd.f0_2
import Ed.*
import android.provider.Settings
import androidx.navigation.NavDeepLinkDslBuilder
import app.startup.StartupUtils
import appinfo.AppContext
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.serializerOrNull
import navigation.Routes
import navigation.UserRoute
import util.SingleStatementInfo

class ClientConfigurator(private val kind: Int) : (Any?) -> Any? {
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Default request headers and base URL
        0 -> {
            val builder = p1 as DefaultRequest.DefaultRequestBuilder
            builder.header("Accept", "application/json, application/problem+json")
            builder.header("Content-Type", "application/json")
            // Called only for its side effect, since the result is discarded.
            StartupUtils.createRandomGenerator()
            builder.header("App-Platform", "android")
            // A missing version name sends an empty header value rather than leaving out the
            // header.
            builder.header("App-Version", AppContext.appVersionName ?: "")
            builder.header("Accept-Language", AppContext(14).languageHeader())
            // Device-ID is added only when a context exists and android_id is non-null, and the id
            // is then read a second time for the header value.
            if (AppContext.context?.let { Settings.Secure.getString(it.contentResolver, "android_id") } != null) {
                builder.header("Device-ID", AppContext.context?.let {
                    Settings.Secure.getString(it.contentResolver, "android_id")
                })
            }
            // In this branch the base URL always comes from ApiEnvironment.PROD.
            builder.url(ApiEnvironment.PROD.baseUrl)
            Unit
        }
        // Retry once when the response asks for it
        1 -> {
            val config = p1 as HttpRequestRetryConfig
            // The limit of 1 allows at most one retry, and MultiFunctionLambda(0) approves it only
            // when the response status is 401.
            config.retryIf(
                1,
                MultiFunctionLambda(0) as HttpRetryShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean
            )
            Unit
        }
        2 -> {
            (p1 as JsonBuilder).c = true
            Unit
        }
        3 -> {
            val builder = p1 as JsonBuilder
            builder.e = true
            builder.d = true
            builder.c = true
            Unit
        }
        4 -> Unit
        // Returns its argument unchanged.
        5 -> p1
        6 -> {
            (p1 as NavDeepLinkDslBuilder).uriPattern = SingleStatementInfo.deepLinkPattern(UserRoute.path)
            Unit
        }
        7 -> {
            (p1 as NavDeepLinkDslBuilder).uriPattern = Routes.deepLink.pattern as String
            Unit
        }
        8 -> {
            val value = p1 as tb.b_2
            // tb.p_2 maps to q9.i.a and a tb.q_2 maps to its wrapped a value; any other tb.b_2
            // throws.
            when (value) {
                tb.p_2 -> {
                    tb.g_2.a()
                    q9.i.a
                }
                is tb.q_2 -> value.a
                else -> throw SerializationException("Cannot serialize $value")
            }
        }
        // Inverse of kind 8: an A8.n_2 is wrapped in tb.q_2, q9.i.a maps back to tb.p_2, and
        // anything else throws.
        9 -> if (p1 is A8.n_2) {
            tb.q_2(p1)
        } else {
            tb.g_2.a()
            if (p1 != q9.i.a) throw SerializationException("Cannot deserialize $p1")
            tb.p_2
        }
        // A null input throws instead of being wrapped.
        10 -> tb.h_2(p1 ?: throw SerializationException("Cannot deserialize $p1"))
        11 -> {
            tb.g_2.a()
            q9.i.a
        }
        12 -> {
            tb.g_2.a()
            if (p1 != q9.i.a) throw SerializationException("Cannot deserialize $p1")
            tb.p_2
        }
        // Strict form of the A8.n_2 case in kind 9, with no fallback.
        13 -> {
            if (p1 !is A8.n_2) throw SerializationException("Cannot deserialize $p1")
            tb.q_2(p1)
        }
        14 -> Unit
        // Serializer lookup for a class
        15 -> {
            val kClass = p1 as KClass<Any>
            // Falls back to zd.d_2 only when f0_2.h accepts the class, and otherwise returns null
            // if no generated serializer exists.
            kClass.serializerOrNull() ?: if (f0_2.h(kClass)) zd.d_2(kClass) else null
        }
        // Nullable serializer lookup for a class
        else -> {
            val kClass = p1 as KClass<Any>
            val serializer: KSerializer<Any>? =
                kClass.serializerOrNull() ?: if (f0_2.h(kClass)) zd.d_2(kClass) else null
            // Null when no serializer was found; otherwise the found serializer wrapped to accept
            // null values.
            serializer?.nullable
        }
    }
}
