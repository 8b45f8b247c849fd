package app.platform

import android.content.Context

/**
 * Holds the application context; the singleton component's context module is built from it.
 */
class AppContextHolder {
    lateinit var context: Context
}
