/*
 * Registers this device's FCM token with the backend: run reads the stored credentials from the
 * view model's sign-in session, builds an authorized repository from them, then posts the token in
 * an update request.
 */
package app.persona

import app.data.factory.AuthRepositoryFactory.create as createAuthorizedInterface
import app.data.remote.AuthorizationInfo as Credentials
import app.data.remote.StreamRepository as AuthApi
import models.PostV2DeviceCurrentFcmTokenRequest
import models.PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken

class AuthorizationCheckAction(
    private val viewModel: MainViewModel,
    private val fcmToken: String,
) {

    /**
     * Nothing here catches exceptions, so a failure reading credentials or sending the request
     * reaches the caller.
     */
    suspend fun run() {
        // Uses the stored credentials without forcing a refresh.
        val credentials: Credentials = viewModel.signInUseCase.getAuthInfo(
            forceRefresh = false,
        )
        // Built anew on each run, so it uses the credentials just read.
        val repository = AuthApi(
            createAuthorizedInterface(credentials, viewModel.useCaseCreator.context, false),
            2,
        )
        // Registers fcmToken as this device's FCM token, authorized with those credentials.
        repository.api.updateDeviceFcmToken(
            PostV2DeviceCurrentFcmTokenRequest(
                deviceFcmToken = PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken(
                    token = fcmToken,
                )
            )
        )
    }
}
