package app.persona

import android.content.Context
import app.util.openPlayStore

/**
 * The app update dialog's button: opens this app's page in the Play Store.
 */
class DialogAction(private val context: Context) : () -> Unit {
    override fun invoke() = openPlayStore(context)
}
