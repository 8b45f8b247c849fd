package app.links

import android.net.Uri

/**
 * The support form as submitted: the user's device and the messages sent, oldest first. uri is the
 * form's page with them filled in (a placeholder address: the first commit names none).
 */
data class SupportForm(val deviceId: String, val messages: List<String>) {
    val uri: String
        get() = Uri.parse(FORM_URL).buildUpon().appendQueryParameter("deviceId", deviceId)
            .appendQueryParameter("message", messages.joinToString("\n")).build().toString()

    companion object {
        const val FORM_URL = "https://avvy.example/support"
    }
}
