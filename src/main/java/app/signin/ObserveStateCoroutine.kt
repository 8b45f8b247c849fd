/*
 * Emits one NavAction.Back into the sign-in view model's event channel.
 */
package app.signin

private suspend fun observeState(viewModel: SignInViewModel) {
    viewModel.eventChannel.emit(NavAction.Back)
}
