package post

import androidx.navigation.NavType

/**
 * The argument type DispatchFunction kind 10 gives a post details argument. Nothing builds that
 * kind, so what the argument carries is not shown: a string.
 */
class PostDetailsUiState {
    companion object {
        val instance: NavType<String?> = NavType.StringType
    }
}
