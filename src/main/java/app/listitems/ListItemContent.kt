/*
 * Renders one row of a lazy list from an index into a shared item list, choosing a notification
 * row or a comment row by kind. invoke takes the composer as its third argument, casts the indexed
 * item and the actions object to what the kind needs, then draws the row with that composer.
 * Notification rows turn the notification's type and age into localized text. Comment rows make
 * the author's name a tap target.
 */
package app.listitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dranetra.CommentActions
import feature.post_timeline.model.PostCommentModel
import notifications.FollowerListScreen
import notifications.Notification
import models.NotificationKind
import app.startup.HoursAgo
import app.startup.MinutesAgo
import app.startup.MonthDay
import app.startup.SecondsAgo
import app.startup.StartupUtils
import app.startup.YearMonthDay
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import theme.Dimens

/**
 * Row content of a lazy list, one row per index of [items]: kind 2 a notification row, kind 3 a
 * comment row whose author opens that user's profile through [actions] (CommentActions).
 */
class ListItemContent(val kind: Int, val items: List<*>, val actions: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * scope and arg3 are never read. index must lie within items.
     */
    override fun invoke(scope: Any?, index: Any?, arg2: Any?, arg3: Any?): Any? {
        // This is the composer the chosen row is drawn with.
        val composer = arg2 as Composer
        // An index past the end of items throws here, before anything is drawn.
        val item = items[(index as Number).toInt()]
        // Every kind other than 2 takes the comment branch, so its items and actions must be
        // PostCommentModel and CommentActions, or the casts throw.
        when (kind) {
            2 -> (@Composable { NotificationRow(item as Notification, actions as FollowerListScreen) } as (Composer, Int) -> Unit)(composer, 1)
            else -> (@Composable { CommentRow(item as PostCommentModel, actions as CommentActions) } as (Composer, Int) -> Unit)(composer, 1)
        }
        return Unit
    }
}

/**
 * A notification row: who, what happened (the notification's type) and when; a tap opens the
 * profile of a new follower, else the post.
 */
@Composable
private fun NotificationRow(notification: Notification, actions: FollowerListScreen) {
    // The whole row is the tap target. Where a tap leads is decided by
    // FollowerListScreen.openNotification.
    Column(Modifier.fillMaxWidth().clickable { actions.openNotification(notification) }.padding(Dimens.spacingMD)) {
        Text(notification.user.displayName, style = MaterialTheme.typography.titleSmall)
        // This when is used as a value and has no else branch, so it compiles only while these
        // three are all of NotificationKind's values.
        val what = when (notification.notificationType) {
            NotificationKind.NEW_FOLLOWER -> R.string.notification_new_follower
            NotificationKind.GOT_REACTION_ON_TIMELINE_POST -> R.string.notification_got_reaction
            NotificationKind.GOT_COMMENT_ON_TIMELINE_POST -> R.string.notification_got_comment
        }
        Text(stringResource(what), style = MaterialTheme.typography.bodyMedium)
        // The reply is shown where there is one, else the text of the post the notification is about.
        val content = notification.replyContent ?: notification.postedContent
        // A notification with neither a reply nor posted content shows no content line.
        if (content != null) {
            Text(content, style = MaterialTheme.typography.bodyMedium)
        }
        // The age comes last, under the content.
        Text(timeAgoText(notification.timeAgo), style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * Formats a notification's age. Seconds, minutes and hours become localized counts. Older ages
 * become a month and day, or a month, day and year, in the device locale. Any other StartupUtils
 * gives an empty string.
 */
@Composable
private fun timeAgoText(timeAgo: StartupUtils): String = when (timeAgo) {
    is SecondsAgo -> stringResource(R.string.notification_seconds_ago, timeAgo.seconds)
    is MinutesAgo -> stringResource(R.string.notification_minutes_ago, timeAgo.minutes)
    is HoursAgo -> stringResource(R.string.notification_hours_ago, timeAgo.hours)
    is MonthDay -> SimpleDateFormat("MMM d", Locale.getDefault()).format(Date(timeAgo.timestamp.epochMillis))
    is YearMonthDay -> SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(Date(timeAgo.timestamp.epochMillis))
    else -> ""
}

/**
 * Draws a comment as its author's display name, username and body, one text each, top to bottom.
 */
@Composable
private fun CommentRow(comment: PostCommentModel, actions: CommentActions) {
    Column(Modifier.fillMaxWidth().padding(Dimens.spacingMD)) {
        // Only the name text opens the profile, with the comment's userSlug, unlike
        // NotificationRow, where the whole row is tappable.
        Text(
            comment.displayName,
            Modifier.clickable { actions.navigateToProfile(comment.userSlug) },
            style = MaterialTheme.typography.titleSmall
        )
        Text(comment.username, style = MaterialTheme.typography.bodySmall)
        Text(comment.body, style = MaterialTheme.typography.bodyMedium)
    }
}
