/*
 * Turns one row of a lazy post list into composed UI: invoke reads the row index from its second
 * argument, takes the PostModel at that index in items, and composes PostRow with the Composer
 * passed as the third argument. PostRow stacks the post's display name, username, body and date
 * label in a padded, full-width column.
 */
package app.postitem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.postlist.PostListActions
import app.postlist.PostListState
import feature.post_timeline.model.PostModel
import theme.Dimens

/**
 * Row content of a post list, one row per index of [items] (the posts of [state]).
 */
class PostItemContent(
    val items: List<*>,
    val actions: PostListActions,
    val state: PostListState,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, arg2: Any?, arg3: Any?): Any? {
        // The index must be a Number within the bounds of items, and the element there must be a
        // PostModel, or the cast throws.
        val post = items[(index as Number).toInt()] as PostModel
        (@Composable { PostRow(post) } as (Composer, Int) -> Unit)(arg2 as Composer, 1)
        return Unit
    }
}

@Composable
private fun PostRow(post: PostModel) {
    Column(Modifier.fillMaxWidth().padding(Dimens.spacingMD)) {
        Text(post.displayName, style = MaterialTheme.typography.titleSmall)
        Text(post.username, style = MaterialTheme.typography.bodySmall)
        Text(post.body, style = MaterialTheme.typography.bodyMedium)
        Text(post.postDateLabel, style = MaterialTheme.typography.labelSmall)
    }
}
