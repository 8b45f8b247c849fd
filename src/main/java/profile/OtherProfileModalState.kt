/*
 * Screen state for another user's profile: slug, loaded data, load status, modal and
 * follow-processing flag.
 */
package profile

import models.GetV2UsersByUserSlug200Response as UserProfileResponse2

data class OtherProfileModalState(
  val userSlug: String,
  val userInfo: UserProfileResponse2?,
  val uiState: ProfileUiState,
  val modalState: ModalState,
  val isProcessingFollow: Boolean
)
