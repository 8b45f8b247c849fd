package auth

import app.account.AppLaunchInfoUseCase
import models.GetV2AppLaunchInfo200Response as AppLaunchInfoResponse

class AppLaunchInfoLoader(
    val appLaunchInfoUseCase: AppLaunchInfoUseCase
) {
    var cachedInfo: AppLaunchInfoResponse? = null

    /**
     * Fetches launch info if not already cached.
     */
    suspend fun fetchLaunchInfo(forceRefresh: Boolean): AppLaunchInfoResponse {
        // Once a value is cached, forceRefresh is ignored; this class never clears the cache.
        val cached = cachedInfo
        if (cached != null) {
            return cached
        }

        val info = appLaunchInfoUseCase.getAppLaunchInfo(forceRefresh)
        cachedInfo = info
        return info
    }

    /**
     * Makes sure launch info is loaded, then returns the use case's result.
     */
    suspend fun loadLaunchInfo(): Boolean {
        // The result is discarded; this call only fills the cache before loadDetails runs.
        fetchLaunchInfo(false)
        return appLaunchInfoUseCase.loadDetails()
    }
}
