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
import notifications.Notification
import theme.Dimens

/**
 * Row content of a lazy list, one row per index of [items]: kind 2 a notification row, kind 3 a
 * comment row whose author opens that user's profile through [actions] (CommentActions).
 */
class ListItemContent(val kind: Int, val items: List<*>, val actions: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as Composer
        val item = items[(index as Number).toInt()]
        when (kind) {
            2 -> (@Composable { NotificationRow(item as Notification) } as (Composer, Int) -> Unit)(composer, 1)
            else -> (@Composable { CommentRow(item as PostCommentModel, actions as CommentActions) } as (Composer, Int) -> Unit)(composer, 1)
        }
        return Unit
    }
}

@Composable
private fun NotificationRow(notification: Notification) {
    Column(Modifier.fillMaxWidth().padding(Dimens.spacingMD)) {
        Text(notification.user.displayName, style = MaterialTheme.typography.titleSmall)
        // The reply is shown where there is one, else the text of the post the notification is about.
        val content = notification.replyContent ?: notification.postedContent
        if (content != null) {
            Text(content, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Composable
private fun CommentRow(comment: PostCommentModel, actions: CommentActions) {
    Column(Modifier.fillMaxWidth().padding(Dimens.spacingMD)) {
        Text(
            comment.displayName,
            Modifier.clickable { actions.navigateToProfile(comment.userSlug) },
            style = MaterialTheme.typography.titleSmall
        )
        Text(comment.username, style = MaterialTheme.typography.bodySmall)
        Text(comment.body, style = MaterialTheme.typography.bodyMedium)
    }
}
