package app.post.viewmodel

import app.ui.support.buildReportAccountUrl
import models.UserWithPrivateInfo

/**
 * A missing region is passed as an empty string, never null.
 */
internal suspend fun PostViewModel.openCustomTab(selectedUser: UserWithPrivateInfo, url: String) {
    events.emit(
        OpenCustomTab(
            supportFormUseCase.buildReportAccountUrl(
                selectedUser.username,
                url,
                selectedUser.region.orEmpty()
            )
        )
    )
}
