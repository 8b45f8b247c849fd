// Stand-in for Firebase Auth's GoogleAuthProvider, AuthCredential, AuthResult and GetTokenResult:
// a credential holds the Google ID token it was made from; the uid it signs in to is a stable
// hash of that token.
package com.google.firebase.auth

import java.security.MessageDigest

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential(PROVIDER_ID, idToken ?: accessToken ?: throw IllegalArgumentException("idToken and accessToken are both null"))
}

class AuthCredential internal constructor(val provider: String, internal val token: String) {
    internal fun uid(): String = MessageDigest.getInstance("SHA-256").digest("$provider:$token".toByteArray())
        .joinToString("") { "%02x".format(it) }.take(28)
}

class AuthResult internal constructor(val user: FirebaseUser?)

class GetTokenResult(val token: String?)
