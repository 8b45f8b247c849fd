package app.maintenance

import android.net.Uri

/**
 * A link opened into the app; [target] is where it navigates. An empty link (the launch without
 * data) is not resolved, nor is a link of the top graph's exampleapp scheme (sign_in, main_tab...),
 * which the top nav controller opens itself from the activity's intent; only a resolved one is
 * navigated to in the main tabs once they are up.
 */
data class MaintenanceResolved(val target: Uri) : MaintenanceState() {
    fun isResolved(): Boolean = target != Uri.EMPTY && target.scheme != "exampleapp"
}
