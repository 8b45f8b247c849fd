package app.links

/**
 * The about screen's links (ScreenComposables variant 0): the documents, the FAQ, about the
 * company, feedback and the licences.
 */
interface AboutActions {
    fun onTermsOfUseClick()
    fun onPrivacyPolicyClick()
    fun onSecondaryUsageGuidelinesClick()
    fun onLicenseClick()
    fun onFAQClick()
    fun onAboutObsClick()
    fun onFeedbackClick()
}
