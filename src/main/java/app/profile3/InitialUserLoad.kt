package app.profile3

/**
 * Builds the profile edit view model's use case from the current auth info.
 */
internal class InitialUserLoad(private val viewModel: SignInViewModel) {
    suspend operator fun invoke() {
        val authInfo = viewModel.signInUseCase.getAuthInfo(false)
        viewModel.userUseCase = viewModel.useCaseCreator.createSyncUseCase(authInfo)
    }
}
