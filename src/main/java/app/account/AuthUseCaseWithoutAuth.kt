package app.account

import app.data.remote.StreamRepository
import kotlinx.serialization.InternalSerializationApi
import models.AuthLoginResponse

/**
 * Signs in to the app's API (POST v2/auth/login) with the client of [repository]; the answer is
 * the signed-in user, or an ApiException when the Firebase user has no account yet.
 */
@OptIn(InternalSerializationApi::class)
class AuthUseCaseWithoutAuth(
    val repository: StreamRepository
) {
    suspend fun fetchLogin(): AuthLoginResponse = repository.api.sync()
}
