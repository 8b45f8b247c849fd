// Stand-in for Firebase Auth's FirebaseAuth (Google's servers can't be reached here): keeps the
// signed-in user in memory. Signing in with a Google credential gives a user whose uid is computed
// from the credential's Google ID token (an e-mail sign-in: from the e-mail); an anonymous sign-in
// gives a new user with a random uid and no provider; sign-out clears it.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        internal set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val user = FirebaseUser(this, credential.uid())
        user.link(credential)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signInAnonymously(): Task<AuthResult> {
        val user = FirebaseUser(this, java.util.UUID.randomUUID().toString().replace("-", "").take(28))
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> =
        signInWithCredential(AuthCredential("password", email))

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
