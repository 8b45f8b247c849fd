package platform

import android.content.Context

/**
 * The application context for code that has no Context of its own; null until the application
 * sets it.
 */
object AppContext {
    @JvmStatic
    var applicationContext: Context? = null
}
