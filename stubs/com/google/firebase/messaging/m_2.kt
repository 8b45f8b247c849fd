// Shim: the renamed wrapper of GitLive's Firebase Auth SDK (dev.gitlive.firebase.auth: FirebaseUser,
// AuthCredential, UserInfo), which is not served here: `a` is the Android SDK's object it wraps,
// and its members hand on to that object.
package com.google.firebase.messaging

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserInfo
import kotlinx.coroutines.tasks.await

class m_2(val a: Any) {
    // the user's provider data
    fun G(): List<m_2> = (a as FirebaseUser).providerData.map { m_2(it) }

    val info: UserInfo get() = a as UserInfo

    // the user's ID token
    suspend fun y(forceRefresh: Boolean): String? = (a as FirebaseUser).getIdToken(forceRefresh).await().token

    // links the credential to the user
    suspend fun K(credential: m_2) {
        (a as FirebaseUser).linkWithCredential(credential.a as AuthCredential).await()
    }
}
