package onboarding

// What the onboarding screens' buttons call on their view model.
interface OnboardingActions {
    fun onClickSkip()
}
