package app.account

import app.data.remote.StreamRepository
import app.startup.Version
import appinfo.AppContext
import models.GetV2AppLaunchInfo200Response

/**
 * The app's launch info (v2/app_launch_info): the latest released app versions, and a new slug
 * when one is asked for. The last answer is kept for loadDetails.
 */
class AppLaunchInfoUseCase(
    val repository: StreamRepository
) {
    var launchInfo: GetV2AppLaunchInfo200Response? = null

    suspend fun getAppLaunchInfo(generateSlug: Boolean): GetV2AppLaunchInfo200Response {
        val info = repository.api.getAppLaunchInfo(generateSlug)
        launchInfo = info
        return info
    }

    /**
     * Whether this build is in store review: its version is newer than the latest released Android
     * version. The launch info is loaded first when none is kept yet.
     */
    suspend fun loadDetails(): Boolean {
        val info = launchInfo ?: getAppLaunchInfo(false)
        val appVersion = AppContext.appVersionName ?: return false
        return Version(appVersion) > Version(info.latestAppVersion.android)
    }
}
