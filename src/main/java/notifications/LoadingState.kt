package notifications

/**
 * Where loading the notification list stands: Initial before the first load, Idle once a page is
 * read or a further page appended (the list's paging loads the next page only then), Unauthorized
 * (nothing loads), or ErrorEvent with the failure's message.
 */
sealed interface LoadingState {
    data object Initial : LoadingState
    data object Idle : LoadingState
    data object Empty : LoadingState
    data object Unauthorized : LoadingState
}

data class ErrorEvent(val message: String) : LoadingState
