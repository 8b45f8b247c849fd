package app.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.links.AboutActions
import app.links.LicensesAction
import app.ui.ExternalLinkAction
import app.ui.UiAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The about screen: each document link opens its page, the licence link the licences (events, for
 * NavActionHandler kind 2). The pages' addresses are placeholders: the first commit names none.
 */
class AboutViewModel : ViewModel(), AboutActions {
    val events = MutableSharedFlow<UiAction>()

    override fun onTermsOfUseClick() = open("terms")

    override fun onPrivacyPolicyClick() = open("privacy")

    override fun onSecondaryUsageGuidelinesClick() = open("guidelines")

    override fun onLicenseClick() = emit(LicensesAction)

    override fun onFAQClick() = open("faq")

    override fun onAboutObsClick() = open("about")

    override fun onFeedbackClick() = open("feedback")

    private fun open(page: String) = emit(ExternalLinkAction(BASE_URL + page))

    private fun emit(action: UiAction) {
        viewModelScope.launch { events.emit(action) }
    }

    companion object {
        const val BASE_URL = "https://avvy.example/"
    }
}
