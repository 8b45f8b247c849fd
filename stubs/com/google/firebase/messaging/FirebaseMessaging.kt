// Stand-in: Firebase Cloud Messaging's FirebaseMessaging (no push service can be reached here). As
// the real one, it belongs to the default FirebaseApp (getInstance fails before Firebase is
// initialised); getToken gives this installation's registration token, computed from the app's
// FCM sender id and the device's ANDROID_ID.
package com.google.firebase.messaging

import android.provider.Settings
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.security.MessageDigest

class FirebaseMessaging private constructor(private val app: FirebaseApp) {
    fun getToken(): Task<String> {
        val context = app.applicationContext
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val digest = MessageDigest.getInstance("SHA-256").digest("${app.options.gcmSenderId}:$androidId".toByteArray())
        return Tasks.forResult("fcm:" + digest.joinToString("") { "%02x".format(it) })
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseMessaging = FirebaseMessaging(FirebaseApp.getInstance())
    }
}
