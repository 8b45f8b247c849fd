package app.onboarding

// Which onboarding step shows: none, the setup choices, or the intro.
enum class OnboardingStep {
    Hidden,
    Setup,
    Intro,
}

data class OnboardingState(
    val step: OnboardingStep,
)

// The choices of the setup step.
enum class OnboardingOption {
    GoogleAccount,
}
