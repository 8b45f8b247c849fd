package app.account

import com.google.common.base.T_2
import app.notifications.InAppNotificationsUseCase
import facetrack.TickState

/**
 * Holds the face tracking repository and the current avatar state.
 */
class AvatarViewModel(
    val tracker:
        InAppNotificationsUseCase,
    avatarRepository: T_2,
) {
    /**
     * Starts null and stays null until a caller assigns a TickState.
     */
    var avatar: TickState? = null
}
