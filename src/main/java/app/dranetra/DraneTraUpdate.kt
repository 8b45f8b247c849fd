/*
 * Two-argument callback whose kind picks the job. Kinds 0 and 1 store a fetched page of posts and
 * its continuation token for the following feed and the all-posts feed, mark the screen loaded and
 * clear both loading flags of that feed. Other kinds run a context check shaped as a
 * CoroutineContext fold step.
 */
package app.dranetra

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import ld.b
import md.I
import feature.post_timeline.model.PostModel

class DraneTraUpdate(
    val owner: Any,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val posts = p1 as List<PostModel>
                val token = p2 as String?
                val mutableFollowing = (this.owner as TimelineViewModel).uiStateFlow
                // Retries until compareAndSet succeeds, so a concurrent change is rebased, not
                // overwritten. The list replaces the stored one, so any merging of pages must
                // already be in posts.
                do {
                    val old = mutableFollowing.value
                    val new =
                        old.copy(
                            uiState = LoadedState,
                            followingPosts = posts,
                            furtherResultTokenFollowing = token,
                            isLoadingNextFollowingPosts = false,
                            isRefreshingFollowingPosts = false,
                        )
                } while (!mutableFollowing.compareAndSet(old, new))
                return Unit
            }

            1 -> {
                val posts = p1 as List<PostModel>
                val token = p2 as String?
                val mutableAllPosts = (this.owner as TimelineViewModel).uiStateFlow
                do {
                    val old = mutableAllPosts.value
                    val new =
                        old.copy(
                            uiState = LoadedState,
                            posts = posts,
                            furtherResultToken = token,
                            isLoadingNextPosts = false,
                            isRefreshingAllPosts = false,
                        )
                } while (!mutableAllPosts.compareAndSet(old, new))
                return Unit
            }

            else -> {
                // Counts matching context elements and verifies that emissions come from the collecting coroutine
                val count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (this.owner as ld.w_2).b[key]
                // For the Job key, it steps from the emitting Job through I() while the current
                // job is an md.r_2 and is not the collector's Job. The walk stops at null, at the
                // collector's Job, or at any other kind of Job.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = element as Job
                    while (true) {
                        if (emissionParentJob == null) {
                            break
                        }
                        if (emissionParentJob === collectJob || emissionParentJob !is md.r_2) {
                            break
                        }
                        emissionParentJob = emissionParentJob.I()
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParentJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                        )
                    }
                    // Example: count 2 with the walk reaching the collector's Job returns 3. With
                    // no collector Job, the check passes only if the walk ends at null, and count
                    // comes back unchanged.
                    return if (collectJob != null) count + 1 else count
                }
                // Other keys count only when the emitted element is the same instance as the
                // collector's. A mismatch returns Int.MIN_VALUE, which stays negative through
                // later +1 steps.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
    }
}
