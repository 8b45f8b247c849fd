package app.signin3

import android.content.Context

/**
 * Gets a Google ID token for the user to sign in with; GoogleIdTokenProvider gets it through
 * Credential Manager.
 */
interface AnalyticsTracker {
    suspend fun getGoogleIdToken(context: Context): String
}
