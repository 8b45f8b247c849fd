package app.stream

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Face
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.net.Uri
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.comments.CommentInput
import app.stream.host.HostStreamState
import app.stream.viewer.ViewerState
import app.streaming4.CommonStreamingState
import app.streaming4.OtherProfile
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
        IconButton(onClick = onClose) { Icon(closeIcon, null, tint = Color.White) }
    }
}

// The comments, newest last (a tap opens the commenter), the comment field and the buttons.
@Composable
fun StreamActions(
    comments: List<String>,
    commentText: String,
    isMicOn: Boolean,
    onCommentClick: () -> Unit,
    onShareClick: () -> Unit,
    onMicClick: () -> Unit,
    onCalibrationClick: () -> Unit,
    onCommentChanged: (String) -> Unit,
    onSendComment: () -> Unit,
    onUserClick: (String) -> Unit
) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomStart) {
        Column(Modifier.fillMaxWidth().padding(Dimens.spacingSmall)) {
            LazyColumn(Modifier.heightIn(max = 200.dp)) {
                items(comments) { comment -> Text(comment, Modifier.clickable { onUserClick(comment) }, color = Color.White) }
            }
            CommentInput(Modifier.fillMaxWidth().background(Color(0x33FFFFFF)), commentText, onCommentChanged, onSendComment, true)
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
                IconButton(onClick = onCommentClick) { Icon(Icons.Default.Edit, null, tint = Color.White) }
                IconButton(onClick = onShareClick) { Icon(painterResource(R.drawable.ic_share), null, tint = Color.White) }
                IconButton(onClick = onMicClick) {
                    Text(stringResource(if (isMicOn) R.string.common_on else R.string.common_off), color = Color.White)
                }
                IconButton(onClick = onCalibrationClick) { Icon(Icons.Default.Face, null, tint = Color.White) }
            }
        }
    }
}

// A viewer's overlay: the header with the host, the gradient, the comments and the like button.
@Composable
fun LiveStreamOverlay(
    modifier: Modifier,
    hostName: String,
    avatarUrl: String,
    viewerCount: Int,
    likeCount: Int,
    comments: List<String>,
    isChatVisible: Boolean,
    isFollowing: Boolean,
    isLiked: Boolean,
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
        if (isChatVisible) {
            Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().padding(Dimens.spacingSmall)) {
                LazyColumn(Modifier.heightIn(max = 200.dp)) {
                    items(comments) { comment -> Text(comment, Modifier.clickable { onUserClick(comment) }, color = Color.White) }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CommentInput(Modifier.weight(1f), commentText, onCommentChanged, onSendComment, true)
                    IconButton(onClick = onShareClick) { Icon(painterResource(R.drawable.ic_share), null, tint = Color.White) }
                    IconButton(onClick = onLikeClick) {
                        Icon(if (isLiked) Icons.Default.Favorite else Icons.Default.FavoriteBorder, null, Modifier.size(Dimens.iconSize), tint = Color.White)
                    }
                }
            }
        }
    }
}

// The sheet over a stream: the profile of the user it was opened for, on a navigation stack of
// its own.
@Composable
fun StreamSheetContent(navController: NavHostController, state: ViewerState) = StreamSheetContent(navController, state.common)

@Composable
fun StreamSheetContent(navController: NavHostController, state: HostStreamState) = StreamSheetContent(navController, state.common)

@Composable
private fun StreamSheetContent(navController: NavHostController, common: CommonStreamingState) {
    val userSlug = (common.modalState as? OtherProfile)?.userSlug ?: return
    NavHost(navController, "stream_sheet_profile") {
        composable("stream_sheet_profile") { Text(userSlug, Modifier.padding(Dimens.spacingMedium)) }
    }
}
