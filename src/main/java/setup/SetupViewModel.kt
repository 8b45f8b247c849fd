package setup

/**
 * The view model of the setup step whose top bar ScreenComposables variant 3 draws; no screen of
 * the app shows that step yet.
 */
interface SetupViewModel : SetupActions
