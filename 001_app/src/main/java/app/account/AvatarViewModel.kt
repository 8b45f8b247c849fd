package app.account

import com.google.common.base.T_2
import domain.InAppNotificationsUseCase
import facetrack.TickState

/**
 * Holds the face tracking repository and the current avatar state.
 */
class AvatarViewModel(
    val faceTrackingRepository:
        InAppNotificationsUseCase,
    avatarRepository: T_2,
) {
    /**
     * Starts null and stays null until a caller assigns a TickState.
     */
    var avatar: TickState? = null
}
