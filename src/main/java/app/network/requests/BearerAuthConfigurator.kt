/*
 * Configures Ktor bearer authentication in two steps picked by kind. Kind 0 registers a bearer
 * provider on the Auth plugin, using a new instance with kind 1 as its setup block. Kind 1 loads
 * the token from the shared AuthorizationInfo and refreshes it through tokenRefreshCoroutine. Both
 * branches return Unit.
 */
package app.network.requests

import app.data.remote.AuthorizationInfo
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer

class BearerAuthConfigurator(
    private val tokenHolder: AuthorizationInfo?,
    private val tokenProvider: suspend () -> String,
    private val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Registers the bearer provider on the Auth plugin
        0 -> {
            (p1 as AuthConfig).bearer(
                BearerAuthConfigurator(tokenHolder, tokenProvider, 1) as BearerAuthConfig.() -> Unit
            )
            Unit
        }
        // Token loading and refreshing for the bearer provider
        else -> {
            val config = p1 as BearerAuthConfig
            val authInfo = tokenHolder
            // A null holder makes loadTokens yield null, so no tokens are loaded up front; the
            // refresh token is always empty.
            config.loadTokens { authInfo?.let { BearerTokens(it.token, "") } }
            config.refreshTokens { tokenRefreshCoroutine(authInfo, tokenProvider) }
            Unit
        }
    }
}
