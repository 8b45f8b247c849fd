package app.maintenance

import android.net.Uri

/**
 * A link opened into the app; [target] is where it navigates. An empty link (the launch without
 * data) is not resolved, and only a resolved one is navigated to once the app is up.
 */
data class MaintenanceResolved(val target: Uri) : MaintenanceState() {
    fun isResolved(): Boolean = target != Uri.EMPTY
}
