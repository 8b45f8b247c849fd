package app.util

import app.account.AuthSession
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import firebase.FirebaseAccess
import kotlinx.coroutines.tasks.await

/**
 * Signs in with a Google ID token: a signed-in user that Google is not linked to yet (the one a
 * registration by invitation made) gets the Google credential linked; otherwise Firebase signs in
 * with it. A null token throws before any credential is built.
 */
suspend fun AuthSession.linkGoogleCredential(idToken: String?) {
    if (idToken == null) {
        throw IllegalArgumentException("Both parameters are optional but at least one must be present.")
    }
    if (hasUser() && !isGoogleLinked()) {
        linkCredential(idToken)
    } else {
        (FirebaseAccess.auth().instance as FirebaseAuth).signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)).await()
    }
}
