/*
 * Sends a fresh FCM token to the backend, running as a suspend block with a coroutine scope
 * argument. Nothing is sent unless a user is signed in. The call is authorised with the user's
 * current authorization info and the service's auth API. Any exception raised along the way is
 * caught and recorded, so it never reaches the caller.
 */
package app.persona

import app.data.remote.ApiWrapper
import app.data.factory.AuthRepositoryFactory
import com.fenvivia.avvy.PersonaNotificationService
import kotlinx.coroutines.CoroutineScope
import models.PostV2DeviceCurrentFcmTokenRequest
import models.PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken

/** Sends the given FCM token to the backend when a user is signed in; failures are reported. */
class SignInCheckCoroutine(val service: PersonaNotificationService, val freshToken: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // When no user is signed in the block returns without building a client or sending
            // anything.
            if (!service.signInUseCase.isSignedIn()) return

            val authInfo = service.signInUseCase.getAuthorizationInfo(false)
            val useCaseCreator = service.useCaseCreator
            val api = ApiWrapper(AuthRepositoryFactory.create(authInfo, useCaseCreator.authApi, false), 2)
            val request = PostV2DeviceCurrentFcmTokenRequest(PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken(freshToken))
            api.api.postDeviceCurrentFcmToken(request)
        } catch (e: Exception) {
            // Failures are recorded instead of rethrown, so the launching coroutine still
            // completes normally.
            service.errorReporter.recordException(e)
        }
    }
}
