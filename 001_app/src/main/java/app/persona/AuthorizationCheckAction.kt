package app.persona

import app.credentials.AuthApi
import app.credentials.Credentials
import app.network.createAuthorizedInterface
import models.PostV2DeviceCurrentFcmTokenRequest
import models.PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken

class AuthorizationCheckAction(
    private val viewModel: MainViewModel,
    private val fcmToken: String,
) {

    suspend fun run() {
        // Uses the stored credentials without forcing a refresh.
        val credentials: Credentials = viewModel.signInUseCase.tryGetAuthInfo(
            refresh = false,
        )
        val repository = AuthApi(
            createAuthorizedInterface(credentials, viewModel.useCaseCreator.context, false),
            2,
        )
        // Registers fcmToken as this device's FCM token, authorized with those credentials.
        repository.api.updateDeviceFcmToken(
            PostV2DeviceCurrentFcmTokenRequest(
                device_fcm_token = PostV2DeviceCurrentFcmTokenRequestDeviceFcmToken(
                    value = fcmToken,
                )
            )
        )
    }
}
