package app.camera.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R
import feature.post_timeline.model.PostCommentModel
import theme.Dimens

/**
 * One comment of a post's comment list. Tapping the author hands their slug to [onDelete] (its
 * caller binds the profile opening there); others' comments show a report button that hands the
 * author's username to [onReport].
 */
@Composable
fun ProfileCommentRow(
    comment: PostCommentModel,
    isCurrentUser: Boolean,
    onDelete: (String) -> Unit,
    onReport: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(Dimens.spacingMD)) {
        Text(
            comment.displayName,
            Modifier.clickable { onDelete(comment.userSlug) },
            style = MaterialTheme.typography.titleSmall
        )
        Text(comment.username, style = MaterialTheme.typography.bodySmall)
        Text(comment.body, style = MaterialTheme.typography.bodyMedium)
        if (!isCurrentUser) {
            TextButton(onClick = { onReport(comment.username) }) {
                Text(stringResource(R.string.comment_report))
            }
        }
    }
}
