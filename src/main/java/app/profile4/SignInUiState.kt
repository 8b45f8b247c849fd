package app.profile4

/**
 * The profile-icon screen's state: the user icon it is opened for and the signed-in user's
 * profile, copied in once loaded.
 */
data class SignInUiState(
    val userIconId: String,
    val name: String,
    val profileText: String,
    val iconUrl: String,
    val headerImageUrl: String,
    val followerCount: Int,
    val followingCount: Int,
    val postCount: Int,
    val iconIds: List<String>,
    val iconImageUrls: List<String>,
    val statusMessage: String,
    val userCode: String,
    val hasEmail: Boolean,
    val hasPhoneNumber: Boolean,
    val loadState: LoadState,
    val processState: ProcessState,
    val isProcessing: Boolean,
)

/**
 * Whether the profile has been loaded.
 */
sealed interface LoadState

data object Loading : LoadState

data object Loaded : LoadState

/**
 * What the screen is doing with the loaded profile; Idle when nothing.
 */
sealed interface ProcessState

data object Idle : ProcessState
