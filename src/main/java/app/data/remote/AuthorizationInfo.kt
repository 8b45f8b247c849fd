package app.data.remote

/**
 * What the API client signs its requests with: the Firebase ID token, sent as the bearer token
 * and replaced in place when the client refreshes it, and the device's ANDROID_ID.
 */
class AuthorizationInfo(idToken: String, val deviceId: String) {
    var token: String = idToken
}
