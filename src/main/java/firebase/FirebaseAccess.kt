package firebase

import com.google.firebase.auth.FirebaseAuth

/**
 * Hands out the Firebase services the app uses; instance is the Android SDK's own object.
 */
object FirebaseAccess {
    fun auth(): Service = Service(FirebaseAuth.getInstance())

    class Service(val instance: Any)
}
