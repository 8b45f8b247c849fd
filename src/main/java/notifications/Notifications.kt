/*
 * Maps an in-app notifications API response into the screen's NotificationState. For each
 * notification, its type chooses which payload supplies the actor, the post body and the attached
 * images. The time since updatedAt picks either a relative label or a date label. The resulting
 * state is Idle and not refreshing, and it carries the response's token for the next page.
 */
package notifications

import models.GetV2InAppNotifications200Response
import models.NotificationKind as InAppNotificationNotificationType

import kotlin.time.DurationUnit

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import app.time.Timestamp
import app.startup.HoursAgo
import app.startup.MinutesAgo
import app.startup.MonthDay
import app.startup.SecondsAgo
import app.startup.StartupUtils
import app.startup.YearMonthDay

/**
 * The response's order is kept, and each wrapper yields exactly one Notification, so the list is
 * as long as inAppNotifications.
 */
fun toNotificationState(response: GetV2InAppNotifications200Response): NotificationState {
    val notifications =
        response.inAppNotifications.map { wrapper ->
            val n = wrapper.inAppNotification
            // This when covers every NotificationKind without an else, so a kind added to that
            // enum stops this from compiling until a branch is added.
            val actor =
                when (n.notificationType) {
                    InAppNotificationNotificationType.NEW_FOLLOWER -> {
                        // A missing payload or user yields empty strings rather than null, so
                        // User fields are never null.
                        val u = n.newFollowerPayload?.user
                        User(
                            slug = u?.slug ?: "",
                            userName = u?.username ?: "",
                            displayName = u?.displayName ?: "",
                            iconUrl = u?.iconUrl ?: "",
                        )
                    }

                    InAppNotificationNotificationType.GOT_REACTION_ON_TIMELINE_POST -> {
                        val u = n.gotReactionOnTimelinePostPayload?.user
                        User(
                            slug = u?.slug ?: "",
                            userName = u?.username ?: "",
                            displayName = u?.displayName ?: "",
                            iconUrl = u?.iconUrl ?: "",
                        )
                    }

                    InAppNotificationNotificationType.GOT_COMMENT_ON_TIMELINE_POST -> {
                        val u = n.gotCommentOnTimelinePostPayload?.user
                        User(
                            slug = u?.slug ?: "",
                            userName = u?.username ?: "",
                            displayName = u?.displayName ?: "",
                            iconUrl = u?.iconUrl ?: "",
                        )
                    }
                }

            val updated = n.updatedAt
            // updatedAt is reduced to milliseconds, so any finer precision is dropped before the
            // timestamp and the elapsed time are computed.
            val updatedAtMillis = updated.toEpochMilliseconds()
            val timestamp = Timestamp(updatedAtMillis)
            // Elapsed time is measured against the system clock when the response is mapped, so
            // the labels stay fixed until the response is mapped again.
            val elapsed =
                nowInstant() - Instant.fromEpochMilliseconds(updatedAtMillis)
            val timeAgo: StartupUtils =
                when {
                    // A zero or negative elapsed time, such as when updatedAt is ahead of the
                    // local clock, shows as 0 seconds.
                    elapsed.toLong(DurationUnit.SECONDS) <= 0 -> SecondsAgo(0)
                    // For example, 45 s elapsed truncates to 0 whole minutes, which gives
                    // SecondsAgo(45).
                    elapsed.toLong(DurationUnit.MINUTES) < 1 -> SecondsAgo(elapsed.toLong(DurationUnit.SECONDS).toInt())
                    // Each bucket holds while the next larger unit truncates to zero; for example,
                    // 90 s gives 1 minute, so it shows MinutesAgo(1).
                    elapsed.toLong(DurationUnit.HOURS) < 1 -> MinutesAgo(elapsed.toLong(DurationUnit.MINUTES).toInt())
                    // For example, 5 h 30 min truncates to 0 days and 5 hours, which gives
                    // HoursAgo(5).
                    elapsed.toLong(DurationUnit.DAYS) < 1 -> HoursAgo(elapsed.toLong(DurationUnit.HOURS).toInt())
                    // Beyond a day the label switches to a date, and the year is included only at
                    // 365 days or more.
                    elapsed.toLong(DurationUnit.DAYS) < 365 -> MonthDay(timestamp)
                    else -> YearMonthDay(timestamp)
                }

            // This is read without checking the type: whenever a comment payload is present its
            // body is used, and otherwise replyContent is null.
            val comment = n.gotCommentOnTimelinePostPayload?.timelinePostComment?.body

            // New followers have no post, so postedContent is null for them. The other kinds take
            // the body from their own payload, and it is null if that payload is absent.
            val post =
                when (n.notificationType) {
                    InAppNotificationNotificationType.NEW_FOLLOWER -> null
                    InAppNotificationNotificationType.GOT_REACTION_ON_TIMELINE_POST ->
                        n.gotReactionOnTimelinePostPayload?.timelinePost?.body
                    InAppNotificationNotificationType.GOT_COMMENT_ON_TIMELINE_POST ->
                        n.gotCommentOnTimelinePostPayload?.timelinePost?.body
                }

            // Falls back to an empty list when the payload or its image list is absent.
            val postImageUrls =
                when (n.notificationType) {
                    InAppNotificationNotificationType.GOT_REACTION_ON_TIMELINE_POST ->
                        n.gotReactionOnTimelinePostPayload?.timelinePostAttachedImages?.map { it.timelinePostAttachedImage.url }
                            ?: emptyList()
                    InAppNotificationNotificationType.GOT_COMMENT_ON_TIMELINE_POST ->
                        n.gotCommentOnTimelinePostPayload?.timelinePostAttachedImages?.map { it.timelinePostAttachedImage.url }
                            ?: emptyList()
                    else -> emptyList()
                }

            // This is read regardless of type, so otherProfileSlug is set whenever a new-follower
            // payload with a user exists, and is null otherwise.
            val payloadUserSlug = n.newFollowerPayload?.user?.slug

            // When both payloads are present, the comment post's slug takes precedence over the
            // reaction post's.
            val postImageSlug =
                n.gotCommentOnTimelinePostPayload?.timelinePost?.slug
                    ?: n.gotReactionOnTimelinePostPayload?.timelinePost?.slug

            Notification(
                user = actor,
                notificationType = n.notificationType,
                timeAgo = timeAgo,
                updatedAt = n.updatedAt,
                replyContent = comment,
                postedContent = post,
                postedAttachedImagesUrl = postImageUrls,
                otherProfileSlug = payloadUserSlug,
                postSlug = postImageSlug,
            )
        }
    // loadingState is always Idle after a mapped page, even when the list is empty.
    // furtherResultToken is passed through for the next page request.
    return NotificationState(
        notifications = notifications,
        loadingState = LoadingState.Idle,
        furtherResultToken = response.furtherResultToken,
        isRefreshing = false,
    )
}

/**
 * Returns the current instant from the system clock, which is read once per notification when its
 * elapsed time is computed.
 */
fun nowInstant(): Instant = Clock.System.now()
