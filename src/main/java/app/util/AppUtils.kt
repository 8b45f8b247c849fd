package app.util

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.preference.PreferenceManager

/**
 * The app's default preferences file.
 */
@Suppress("DEPRECATION")
fun Application.getAppPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

/**
 * Opens this app's page in the Play Store.
 */
fun openPlayStore(context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
