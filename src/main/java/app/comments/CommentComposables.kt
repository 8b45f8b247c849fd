/*
 * Two stateless comment composables: a tappable list of comment strings and an input row with a
 * send button. Neither holds state; the text, the enabled flag and every click handler come from
 * the caller.
 */
package app.comments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.Dimens
import com.fenvivia.avvy.R

// The comments, each handing itself to onCommentAction when tapped.
@Composable
fun CommentList(modifier: Modifier, comments: List<String> = emptyList(), onCommentAction: (String) -> Unit) {
    LazyColumn(modifier) {
        // Each row reports its comment text itself, so two identical comments look the same to
        // onCommentAction.
        items(comments) { comment ->
            Text(comment, Modifier.clickable { onCommentAction(comment) }.padding(Dimens.spacingSmall))
        }
    }
}

// The comment field with its send button; the button works only while enabled.
@Composable
fun CommentInput(modifier: Modifier, text: String, onTextChanged: (String) -> Unit, onSend: () -> Unit, enabled: Boolean) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f lets the field take all the width the button leaves.
        TextField(text, onTextChanged, Modifier.weight(1f))
        // While enabled is false the button ignores taps, so onSend is not called.
        IconButton(onClick = onSend, enabled = enabled) {
            Icon(Icons.AutoMirrored.Filled.Send, stringResource(R.string.viewing_send))
        }
    }
}
