package app.launch

/**
 * What the app-top screen calls on its view model.
 */
interface AppLaunchContract {
    fun onClickLanding()

    fun onClickSignIn()

    fun onClickAppUpdate()

    fun consumeEvent()
}
