/*
 * Immutable view state of a watched stream: shared streaming state, slug, share URL, optional
 * streamer profile, follow progress and adult flag.
 */
package app.live.room

import app.streaming4.CommonStreamingState
import models.GetV2UsersByUserSlug200Response as UserProfileResponse2

data class ViewingState(
    val commonState: CommonStreamingState,
    val streamSlug: String,
    val uiState: ModalState,
    val shareUrl: String,
    val streamerInfo: UserProfileResponse2?,
    val isProcessingToFollow: Boolean,
    val isCurrentUserAdult: Boolean
)
