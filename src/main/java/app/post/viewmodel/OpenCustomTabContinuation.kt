/*
 * Emits an OpenCustomTab event whose URL is built from the given URL, the support form use case,
 * and the selected user's username and region.
 */
package app.post.viewmodel

import support.buildReportAccountUrl
import models.UserWithPrivateInfo

internal suspend fun PostViewModel.openCustomTab(selectedUser: UserWithPrivateInfo, url: String) {
    events.emit(
        OpenCustomTab(
            buildReportAccountUrl(
                supportFormUseCase,
                selectedUser.username,
                url,
                selectedUser.region.orEmpty()
            )
        )
    )
}
