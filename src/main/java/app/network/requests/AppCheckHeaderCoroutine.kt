package app.network.requests

import io.ktor.client.plugins.api.OnRequestContext
import io.ktor.client.request.HttpRequestBuilder

/** The onRequest hook of the client plugin that adds the App Check and Play Integrity headers. */
class AppCheckHeaderCoroutine(
    private val appCheckFetcher: suspend () -> String?,
    private val integrityFetcher: suspend () -> String?,
    continuation: Any?,
) : suspend (OnRequestContext, HttpRequestBuilder, Any) -> Unit {
    override suspend fun invoke(context: OnRequestContext, builder: HttpRequestBuilder, content: Any) {
    // The fetchers run one after the other. A null result leaves out only its own header.
    val appCheckToken = appCheckFetcher()
    // append adds a value and keeps any existing values for this header.
    if (appCheckToken != null) builder.headers.append("X-Firebase-AppCheck", appCheckToken)

    val integrityToken = integrityFetcher()
    if (integrityToken != null) builder.headers.append("X-Play-Integrity", integrityToken)
    }
}
