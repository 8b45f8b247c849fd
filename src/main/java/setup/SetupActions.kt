package setup

/**
 * The setup step's next action (ScreenComposables variant 3).
 */
interface SetupActions {
    fun onClickNext()
}
