package auth

import app.account.AuthSession
import kotlinx.coroutines.flow.MutableSharedFlow
import models.GetV2UsersMe200Response
import models.UserProfileResponse2

class SignInCoordinator(
    val signInUseCase: AuthSession,
    val useCaseCreator: UseCaseCreator
) {
    var cachedResponse: GetV2UsersMe200Response? = null

    /**
     * The signed-in user's profile as the profile-icon screen reads it; no API response fills it.
     */
    val currentUser = MutableSharedFlow<UserProfileResponse2>(replay = 1)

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
