/*
 * Fetches a new token, stores it in the shared AuthorizationInfo when present, and returns it as
 * bearer tokens with an empty refresh token.
 */
package app.network.requests

import app.data.remote.AuthorizationInfo
import io.ktor.client.plugins.auth.providers.BearerTokens

suspend fun tokenRefreshCoroutine(authInfo: AuthorizationInfo?, tokenRetriever: suspend () -> String): BearerTokens {
    val rawToken = tokenRetriever()
    authInfo?.token = rawToken
    return BearerTokens(rawToken, "")
}
