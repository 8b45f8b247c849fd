package app.stream

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.net.Uri
import app.comments.CommentInput
import app.streaming3.StreamingContent
import ui.Avatar
import app.ui.components.StreamGradient
import app.ui.theme.Dimens
import com.fenvivia.avvy.R

// The controls over a live stream: its header, the comments and the comment field, and the
// action buttons.

// The host's name and avatar (either may be empty), the stream's title and counts, and a close
// button; the follow button shows only where the host can be followed.
@Composable
fun StreamHeader(
    hostName: String,
    title: String,
    viewerCount: Int,
    likeCount: Int,
    canFollow: Boolean,
    isFollowing: Boolean,
    closeIcon: Painter,
    onClose: () -> Unit,
    avatarUrl: String = "",
    onFollowClick: () -> Unit = {}
) {
    Row(Modifier.fillMaxWidth().padding(Dimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
        if (avatarUrl.isNotEmpty()) Avatar(Modifier.clip(CircleShape), Uri.parse(avatarUrl), 32.dp)
        Column(Modifier.weight(1f).padding(horizontal = Dimens.spacingSmall)) {
            if (hostName.isNotEmpty()) Text(hostName, color = Color.White)
            Text(title, color = Color.White)
            Text("$viewerCount · $likeCount", color = Color.White)
        }
        if (canFollow) {
            TextButton(onClick = onFollowClick) {
                Text(stringResource(if (isFollowing) R.string.profile_unfollow else R.string.profile_follow), color = Color.White)
            }
        }
        IconButton(onClick = onClose) { Icon(closeIcon, stringResource(R.string.viewing_leave), tint = Color.White) }
    }
}

// The streamer's comments (a tap opens the commenter) over the broadcast controls
// (app.streaming3.StreamingContent): the comment field while it is open, else the buttons, the
// first of which opens it. The other buttons have no action in the first commit.
@Composable
fun StreamActions(
    comments: List<String>,
    commentText: String,
    isCommentFieldOpen: Boolean,
    onCommentClick: () -> Unit,
    onCommentChanged: (String) -> Unit,
    onSendComment: () -> Unit,
    onUserClick: (String) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomStart) {
        Column(Modifier.fillMaxWidth().padding(Dimens.spacingSmall)) {
            LazyColumn(Modifier.heightIn(max = 200.dp)) {
                items(comments) { comment ->
                    Text(comment, Modifier.clickable { onUserClick(comment.substringBefore(": ")) }, color = Color.White)
                }
            }
            val controls = StreamingContent(focusRequester, commentText, onCommentChanged, onSendComment, onCommentClick, scope, {}, {}, {})
            AnimatedContent(isCommentFieldOpen) { controls.invoke(this, it) }
        }
    }
}

// A viewer's overlay: the header with the host, the gradient, the comments (each "sender: text",
// newest first; a tap opens the sender), the comment field and the share and like buttons.
@Composable
fun LiveStreamOverlay(
    modifier: Modifier,
    hostName: String,
    avatarUrl: String,
    viewerCount: Int,
    likeCount: Int,
    comments: List<String>,
    isFollowing: Boolean,
    onLeave: () -> Unit,
    onFollowClick: () -> Unit,
    commentText: String,
    onCommentChanged: (String) -> Unit,
    onSendComment: () -> Unit,
    onShareClick: () -> Unit,
    onLikeClick: () -> Unit,
    onUserClick: (String) -> Unit
) {
    Box(modifier.fillMaxSize()) {
        StreamGradient()
        StreamHeader(hostName, "", viewerCount, likeCount, true, isFollowing, painterResource(R.drawable.ic_close), onLeave, avatarUrl, onFollowClick)
        Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(Dimens.spacingSmall)) {
            LazyColumn(Modifier.heightIn(max = 200.dp)) {
                items(comments) { comment ->
                    Text(comment, Modifier.clickable { onUserClick(comment.substringBefore(": ")) }, color = Color.White)
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                CommentInput(Modifier.weight(1f), commentText, onCommentChanged, onSendComment, true)
                IconButton(onClick = onShareClick) {
                    Icon(painterResource(R.drawable.ic_share), stringResource(R.string.common_share), tint = Color.White)
                }
                IconButton(onClick = onLikeClick) {
                    Icon(Icons.Default.Favorite, stringResource(R.string.viewing_like), Modifier.size(Dimens.iconSize), tint = Color.White)
                }
            }
        }
    }
}
