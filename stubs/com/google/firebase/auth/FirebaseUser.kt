// Stand-in for Firebase Auth's FirebaseUser: a user held in memory by the FirebaseAuth stand-in.
// Its ID token is "stub-id-token:<uid>", the form the stub API server accepts.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(private val auth: FirebaseAuth, override val uid: String) : UserInfo {
    override val providerId: String get() = "firebase"
    val providerData = mutableListOf<UserInfo>()

    internal fun link(credential: AuthCredential) {
        if (providerData.none { it.providerId == credential.provider }) {
            providerData.add(ProviderUserInfo(credential.provider, credential.uid()))
        }
    }

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult("stub-id-token:$uid"))

    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> {
        link(credential)
        return Tasks.forResult(AuthResult(this))
    }

    fun delete(): Task<Void> {
        if (auth.currentUser === this) auth.currentUser = null
        return Tasks.forResult(null)
    }
}

interface UserInfo {
    val uid: String
    val providerId: String
}

private class ProviderUserInfo(override val providerId: String, override val uid: String) : UserInfo
