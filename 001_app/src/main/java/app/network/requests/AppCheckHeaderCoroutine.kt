package app.network.requests

import io.ktor.client.request.HttpRequestBuilder

suspend fun appCheckHeaderCoroutine(
    builder: HttpRequestBuilder,
    appCheckFetcher: suspend () -> String?,
    integrityFetcher: suspend () -> String?,
) {
    // The fetchers run one after the other. A null result leaves out only its own header.
    val appCheckToken = appCheckFetcher()
    // append adds a value and keeps any existing values for this header.
    if (appCheckToken != null) builder.headers.append("X-Firebase-AppCheck", appCheckToken)

    val integrityToken = integrityFetcher()
    if (integrityToken != null) builder.headers.append("X-Play-Integrity", integrityToken)
}
