package app.account

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import support.buildReportAccountUrl

/**
 * Opens the support form pages (such as reporting an account), one per activity's retained scope.
 */
class ProfileUseCase {
    // The form's address is in no file of the first commit: the report page of the landing site
    // (R.string.landing_page_url).
    val reportAccountFormUrl = "https://avvy.fenvivia.com/report"

    private val pages = MutableSharedFlow<String>()

    // The pages to open in a custom tab, each as its address, for the activity showing them.
    val customTabs = pages.asSharedFlow()

    /** Opens the report page of the account named username. */
    suspend fun openCustomTab(username: String) {
        pages.emit(buildReportAccountUrl(this, username, "", ""))
    }
}
