/*
 * One-argument callback whose kind picks the action. Kinds 0 and 1 write a loading flag into the
 * timeline view model's state, for the following feed and the all-posts feed; enabled picks the
 * refresh flag over the next-page flag. Other kinds treat the argument as a request, set its
 * method, and pass it on wrapped in an AppLaunchUrlBuilder.
 */
package app.dranetra

import app.network.requests.AppLaunchUrlBuilder
import Vb.*
import app.data.remote.ApiService as EndpointConfig
import helpers.HashHelper as HttpOutlines

class DraneTraToggle(
    val kind: Int,
    val owner: Any,
    val enabled: Boolean,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val loading = p1 as Boolean
                val mutableFollowing = (owner as TimelineViewModel).uiStateFlow
                // Compare-and-set retry loop: if another writer changes the state between reading
                // old and setting new, the set fails and the copy is rebuilt from the fresh value,
                // so neither update is lost.
                do {
                    val old = mutableFollowing.value
                    val new =
                        if (this.enabled) {
                            old.copy(isRefreshingFollowingPosts = loading)
                        } else {
                            old.copy(isLoadingNextFollowingPosts = loading)
                        }
                } while (!mutableFollowing.compareAndSet(old, new))
            }

            1 -> {
                val loading = p1 as Boolean
                val mutablePosts = (owner as TimelineViewModel).uiStateFlow
                do {
                    val old = mutablePosts.value
                    val new =
                        when (this.enabled) {
                            true -> old.copy(isRefreshingAllPosts = loading)
                            false -> old.copy(isLoadingNextPosts = loading)
                        }
                } while (!mutablePosts.compareAndSet(old, new))
            }

            else -> {
                val request = p1 as Vb.d_2
                val method = ac.x_2.b
                request.b = HttpOutlines.resolveMethod("GET", request, "<set-?>")
                request.f(AppLaunchUrlBuilder(owner as EndpointConfig, enabled, request))
            }
        }
    }
}
