// Stand-in for Firebase App Check (Google's servers can't be reached here): hands out an App Check
// token, kept until a refresh is forced; each new token is "stub-app-check-token:<n>", n counting
// the tokens issued.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAppCheck private constructor() {
    private var issued = 0
    private var current: AppCheckToken? = null

    @Synchronized
    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> {
        val token = current?.takeIf { !forceRefresh } ?: AppCheckToken("stub-app-check-token:${++issued}").also { current = it }
        return Tasks.forResult(token)
    }

    companion object {
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}

class AppCheckToken internal constructor(val token: String)
