/*
 * Builds a new AuthSession and returns the token from a forced refresh of its auth info.
 */
package app.network.requests

import app.account.AuthSession
import signin.SignInRepository

suspend fun appCheckTokenCoroutine(): String {
    val authRepo = AuthSession(SignInRepository(3))
    val result = authRepo.getAuthInfo(forceRefresh = true)
    return result.token
}
