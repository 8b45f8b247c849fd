package auth

import app.account.AuthSession
import models.GetV2UsersMe200Response

class SignInCoordinator(
    val signInUseCase: AuthSession,
    val useCaseCreator: UseCaseCreator
) {
    var cachedResponse: GetV2UsersMe200Response? = null

    /**
     * Loads the current user with a fresh authorization and caches the response.
     */
    suspend fun resolveSignIn(): GetV2UsersMe200Response {
        val authInfo = signInUseCase.getAuthInfo(false)
        val syncUseCase = useCaseCreator.createSyncUseCase(authInfo)
        val response = syncUseCase.repository.api.getV2UsersMe()
        // The cache is overwritten on every call; resolveSignIn itself never reads it.
        cachedResponse = response
        return response
    }

    /**
     * Resolves sign-in with caching support.
     */
    suspend fun resolveCachedSignIn(forceRefresh: Boolean): GetV2UsersMe200Response {
        val cached = cachedResponse
        // A fetch happens when forceRefresh is set or when nothing is cached yet.
        if (!forceRefresh && cached != null) {
            return cached
        }

        return resolveSignIn()
    }
}
