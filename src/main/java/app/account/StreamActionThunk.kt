// Kind 1 builds kotlinx.serialization's enum descriptor (internal there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.account

import Bd.e
import Bd.f
import Bd.g
import Bd.h
import Dd.h0_2
import Ed.a
import Ed.m
import O0.b
import U3.f
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.R
import app.content.ContentKey
import app.feed.ListScrollTask
import app.live.room.RoomViewModel
import app.live.room.ViewingState
import app.notifications.NotificationFollowerScreen
import notifications.NotificationState
import app.dranetra.ActionListener
import app.dranetra.FilterMode
import app.profile4.OtherProfileState
import app.profile4.OtherProfileViewModel
import app.profile4.ShareUrlTask
import app.selection.SelectableItem
import app.signin.SignInTask
import app.signin.SignInViewModel
import app.stream.StreamHandles
import app.streaming3.StreamingViewModel
import app.time.ServerClock
import app.viewmodel.util.ContextTask
import app.viewmodel.util.ViewStateHolder
import feature.post_timeline.model.PostCommentModel
import feature.post_timeline.model.PostModel
import feature.post_timeline.model.ReactionTypeModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

// Several small callbacks in one class: `kind` picks the body,
// `target` and `payload` hold the captured values.
class StreamActionThunk(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Kinds 1, 2, 10 and 11 return a value, and every other kind returns Unit after its side
     * effects, so callers must know which kind they built.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val handles = target as StreamHandles
            // A null start time means the clock text takes the zero branch and no elapsed time is
            // computed.
            val startedAt = handles.startedAtEpochSeconds as Long?
            val scope = payload as CoroutineScope
            if (startedAt != null) {
                // Server time now = server time at sync + time elapsed locally since the sync.
                val serverNow = ServerClock.serverTimeAtSync +
                    (Clock.System.now() - ServerClock.localTimeAtSync)
                // Gives the elapsed seconds since the start; for example, a server time of 1000 s
                // and a start of 940 s give 60.
                val diff = serverNow.epochSeconds - startedAt
                // The clock coroutines run on Dispatchers.Main because they write UI-facing
                // handles.
                scope.launch(Dispatchers.Main, block = ClockTextCoroutine(handles, diff))
            } else {
                scope.launch(Dispatchers.Main, block = ZeroClockTextCoroutine(handles))
            }
            Unit
        }
        1 -> run {
            val serializer = target as Dd.C_2
            // An existing c on the serializer is returned as is, and a new descriptor is built
            // only when it is null.
            var descriptor: h0_2? = serializer.c as Dd.B_2?
            if (descriptor == null) {
                val values = serializer.b as Array<Enum<*>>
                descriptor = Dd.B_2(payload as String, values.size)
                for (element in values) {
                    // Entries are added in the enum's declaration order, so element indexes follow
                    // the ordinals, and each is passed false.
                    descriptor.k(element.name, false)
                }
            }
            descriptor
        }
        2 -> run {
            val map = LinkedHashMap<String, Int>()
            val json = payload as Ed.c_2
            val descriptor = target as Bd.g_2
            // Names are lowercased only when both conditions hold; otherwise every key is used
            // exactly as declared.
            val lowercaseNames = json.a.m && descriptor.e() == Bd.k_2.e
            Fd.l_2.l(descriptor, json)
            val elementCount = descriptor.f()
            for (i in 0 until elementCount) {
                // singleOrNull yields null when there are no Ed.t_2 annotations or more than one,
                // so such elements add no alternative names.
                val jsonNames = descriptor.h(i)
                    .filterIsInstance<Ed.t_2>()
                    .singleOrNull()
                if (jsonNames != null) {
                    for (name2 in jsonNames.names) {
                        // Locale.ROOT keeps lowercasing independent of the device locale, for
                        // example the Turkish dotless i.
                        val key = if (lowercaseNames) name2.lowercase(Locale.ROOT) else name2
                        Fd.l_2.c(map, descriptor, key, i)
                    }
                }
                // The element's own name is added only in lowercase mode; otherwise only
                // alternative names reach the map.
                val name3 = if (lowercaseNames) {
                    descriptor.g(i).lowercase(Locale.ROOT)
                } else null
                if (name3 != null) {
                    Fd.l_2.c(map, descriptor, name3, i)
                }
            }
            // With no keys, the shared emptyMap() is returned instead of the empty LinkedHashMap.
            if (map.isEmpty()) {
                emptyMap<String, Int>()
            } else {
                map
            }
        }
        3 -> run {
            val holder = target as ViewStateHolder
            val context = payload as Context
            // The task runs in the holder's viewModelScope, so it is cancelled when that view
            // model is cleared.
            holder.viewModelScope.launch(block = ContextTask(holder, context))
            Unit
        }
        4 -> run {
            val viewModel = target as SignInViewModel
            val context = payload as Context
            // Loading is set before the sign-in task starts, so the dialog shows loading before
            // any work begins.
            viewModel.dialogState.update { it.copy(isLoading = true) }
            viewModel.viewModelScope.launch(block = SignInTask(context, viewModel))
            Unit
        }
        5 -> run {
            (target as O0.i as O0.n_2).b(8, false, true)
            val viewModel = payload as StreamingViewModel
            // The comment sending UI is hidden after the call on the target.
            viewModel.stateFlow.update { it.copy(showCommentSendingUI = false) }
            Unit
        }
        6 -> run {
            val viewModel = target as RoomViewModel
            val context = payload as Context
            // The shared text is the localized prefix, a space and the share URL; the cast fails
            // unless the state is a ViewingState.
            val intent = Intent("android.intent.action.SEND").apply {
                type = "text/plain"
                putExtra(
                    "android.intent.extra.TEXT",
                    context.getString(R.string.check_out_this_stream) +
                        " " + (viewModel.state.value as ViewingState).shareUrl
                )
            }
            context.startActivity(
                Intent.createChooser(intent, "Share the stream")
            )
            Unit
        }
        7 -> run {
            (target as U3.o_2).f(payload as T3.j_2, false)
            Unit
        }
        8 -> run {
            val onClick = target as kotlin.jvm.functions.Function1<SelectableItem, Unit>
            onClick.invoke(payload as SelectableItem)
            Unit
        }
        9 -> run {
            // Here the scope is the target and the list state is the payload, the reverse of kind
            // 10.
            val listState = payload as LazyListState
            val scope = target as CoroutineScope
            scope.launch(block = ListScrollTask(listState))
            Unit
        }
        10 -> run {
            val listState = target as LazyListState
            // The index is null when no items are visible.
            val firstVisibleIndex = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index
            val screen = payload as NotificationFollowerScreen
            val furtherResultToken =
                (screen.state as MutableStateFlow<NotificationState>).value.furtherResultToken
            val loadingState =
                (screen.state as MutableStateFlow<NotificationState>).value.loadingState
            // Returns a new Fc.u_2 built from the visible index plus the token and loading state
            // read from the screen's current state.
            Fc.u_2(firstVisibleIndex, furtherResultToken, loadingState)
        }
        11 -> run {
            val key = target as ContentKey
            val value = payload as Xc.c_2
            // Returns a single-entry map from the key to the value.
            mapOf(Pair(key, value))
        }
        12 -> run {
            val isSharing = payload as MutableState<Boolean>
            // The sharing flag is cleared before the share task is launched.
            isSharing.value = false
            val viewModel = target as OtherProfileViewModel
            viewModel.viewModelScope.launch(block = ShareUrlTask(viewModel))
            Unit
        }
        13 -> run {
            val viewModel = target as OtherProfileViewModel
            val context = payload as Context
            val intent = Intent("android.intent.action.SEND").apply {
                type = "text/plain"
                // The text is the formatted share string with the display name, then a newline,
                // then the share URL; both values come from reading the state twice.
                putExtra(
                    "android.intent.extra.TEXT",
                    context.getString(
                        R.string.share_user_experience_text,
                        (viewModel.state.value as OtherProfileState).displayName
                    ) + '\n' + (viewModel.state.value as OtherProfileState).shareUrl
                )
            }
            context.startActivity(
                Intent.createChooser(intent, "Share the user")
            )
            Unit
        }
        14 -> run {
            val listener = target as ActionListener
            // Passes the payload to the listener as a FilterMode.
            listener.onMediaTypeFilterClick(payload as FilterMode)
            Unit
        }
        15 -> run {
            val c = payload as PostCommentModel
            val onClick = target as kotlin.jvm.functions.Function1<String, Unit>
            // Only the comment author's slug is passed, not the comment.
            onClick.invoke(c.userSlug)
            Unit
        }
        16 -> run {
            val post = payload as PostModel
            val onClick = target as kotlin.jvm.functions.Function1<String, Unit>
            // Only the post author's slug is passed to the callback.
            onClick.invoke(post.userSlug)
            Unit
        }
        else -> run {
            // Every kind outside 0 to 16 ends up here and treats the target as a reaction
            // callback.
            val onClick = target as kotlin.jvm.functions.Function1<ReactionTypeModel, Unit>
            onClick.invoke(payload as ReactionTypeModel)
            Unit
        }
    }
}
