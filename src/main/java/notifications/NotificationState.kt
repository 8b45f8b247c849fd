/*
 * Holds one snapshot of the notification list, its loading status, a further-results token and the
 * refresh flag.
 */
package notifications

import kotlin.collections.emptyList

data class NotificationState(
    val notifications: List<Notification> = emptyList(),
    val loadingState: LoadingState = LoadingState.Initial,
    val furtherResultToken: String? = null,
    val isRefreshing: Boolean = false,
)
