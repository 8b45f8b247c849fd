package app.account

import android.provider.Settings
import app.data.remote.AuthorizationInfo
import com.fenvivia.persona.domain.error.AuthorizationException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.m_2
import firebase.FirebaseAccess
import kotlinx.coroutines.tasks.await
import appinfo.AppContext
import signin.SignInRepository

class AuthSession(
    val signInRepository: SignInRepository
) {
    fun hasUser(): Boolean {
        // True only when Firebase has a current user whose uid is non-null.
        val user = (FirebaseAccess.auth().instance as FirebaseAuth).currentUser?.let { m_2(it) }
        return user?.let { (it.a as FirebaseUser).uid } != null
    }

    // The FCM token's sender asks these two under their own names.
    fun isSignedIn(): Boolean = hasUser()

    suspend fun getAuthorizationInfo(forceRefresh: Boolean): AuthorizationInfo = getAuthInfo(forceRefresh)

    fun isGoogleLinked(): Boolean {
        val user = (FirebaseAccess.auth().instance as FirebaseAuth).currentUser?.let { m_2(it) }
        // Linked means one of the user's providers has the Google provider id "google.com".
        return user != null && user.G().any { it.info.providerId == "google.com" }
    }

    suspend fun getAuthInfo(forceRefresh: Boolean): AuthorizationInfo {
        val user = (FirebaseAccess.auth().instance as FirebaseAuth).currentUser?.let { m_2(it) }
        val idToken: String? = user?.y(forceRefresh)
        val deviceId: String? = AppContext.context?.let {
            Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID)
        }
        // A missing ID token or ANDROID_ID throws instead of returning partial auth info.
        if (idToken == null || deviceId == null) {
            throw AuthorizationException("getAuthInfo must be called after Firebase Auth sign in")
        }
        return AuthorizationInfo(idToken = idToken, deviceId = deviceId)
    }

    // Authorization for the app's API, made first when nobody is signed in: Firebase then gets an
    // anonymous user, which Google is linked to later (linkCredential, account_link).
    suspend fun requestAuthorization(forceRefresh: Boolean): AuthorizationInfo {
        val auth = FirebaseAccess.auth().instance as FirebaseAuth
        if (auth.currentUser == null) auth.signInAnonymously().await()
        return getAuthInfo(forceRefresh)
    }

    // Support is reached as a signed-in user, so it can be contacted only while there is one.
    fun isContactAvailable(): Boolean = hasUser()

    suspend fun linkCredential(idToken: String?) {
        val credential = m_2(GoogleAuthProvider.getCredential(idToken, null))
        val user = (FirebaseAccess.auth().instance as FirebaseAuth).currentUser?.let { m_2(it) }
        // With no signed-in user, nothing is linked and no error is raised.
        user?.K(credential)
    }

    suspend fun signIn(email: String, password: String) {
        // Suspends until Firebase completes the e-mail sign-in; a failure is thrown.
        (FirebaseAccess.auth().instance as FirebaseAuth).signInWithEmailAndPassword(email, password).await()
    }

    suspend fun deleteAccount() {
        val user = (FirebaseAccess.auth().instance as FirebaseAuth).currentUser?.let { m_2(it) }
        // No-op when signed out; otherwise suspends until Firebase completes the deletion.
        if (user != null) {
            (user.a as FirebaseUser).delete().await()
        }
    }
}
