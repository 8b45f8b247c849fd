package app.links

import kotlin.jvm.internal.FunctionReferenceImpl
import onboarding.OnboardingActions
import settings.SettingsActions

/**
 * A bound function reference whose call is chosen by kind, as ScreenComposables builds them: kinds
 * 1 to 7 the about screen's links, 14 to 16 the app menu's rows, 17 the onboarding's skip.
 */
class ClickReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            1 -> (receiver as AboutActions).onTermsOfUseClick()
            2 -> (receiver as AboutActions).onPrivacyPolicyClick()
            3 -> (receiver as AboutActions).onSecondaryUsageGuidelinesClick()
            4 -> (receiver as AboutActions).onLicenseClick()
            5 -> (receiver as AboutActions).onFAQClick()
            6 -> (receiver as AboutActions).onAboutObsClick()
            7 -> (receiver as AboutActions).onFeedbackClick()
            14 -> (receiver as SettingsActions).onAccountClick()
            15 -> (receiver as SettingsActions).onAboutAppClick()
            16 -> (receiver as SettingsActions).onHelpAndContactClick()
            else -> (receiver as OnboardingActions).onClickSkip()
        }
        return Unit
    }
}
