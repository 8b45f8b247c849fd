package app.profile3

/**
 * The profile icon was clicked: the edit screen asks its navigation for the photo shoot.
 */
internal class ProfileEditCoroutine(private val viewModel: SignInViewModel) {
    suspend operator fun invoke() {
        viewModel.eventsChannel.emit(OpenPhotoShootEdit)
    }
}
