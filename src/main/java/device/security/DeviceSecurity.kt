package device.security

import com.google.firebase.appcheck.FirebaseAppCheck
import kotlinx.coroutines.tasks.await

object DeviceSecurity {
    /**
     * The App Check token that vouches for this app on this device. App Check keeps the token
     * until it expires, so most calls are answered without a new attestation.
     */
    suspend fun fetchString(): String =
        FirebaseAppCheck.getInstance().getAppCheckToken(false).await().token
}
