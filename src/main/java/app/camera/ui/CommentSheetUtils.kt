/*
 * Draws a bottom comment sheet in Compose and provides small standalone helpers for hit testing,
 * Firestore server-timestamp values, Ktor attributes and Ktor output writing. commentSheet
 * collects the view model's state flow, requests the next page once, and passes the current state
 * and the view model, as the action handler, to drawCommentSheet. drawCommentSheet stacks a
 * centered title, then either an empty-state text or a lazy list of comments, then an input area
 * that moves with the sheet's offset. It also overlays a loading indicator while a submit is in
 * progress. The helpers below it share no state with the sheet or with each other.
 */
package app.camera.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firestore.v1.Value
import com.google.protobuf.Timestamp
import app.comments.CommentViewModel
import app.comments.ModalState
import app.comments.DraneTraCommentsState
import app.dranetra.CommentActions
import app.camera.ui.AppHelpers.CommentInput
import com.fenvivia.avvy.R
import components.LoadingIndicator
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.utils.io.core.InsufficientSpaceException
import io.ktor.utils.io.core.Output
import io.ktor.utils.io.core.*
import kotlin.math.roundToInt
import theme.Dimens
import theme.appColors
import theme.appTypography

object CommentSheetUtils {
    /**
     * Renders the sheet from a state snapshot and routes text edits and send taps to profileTab,
     * so the same drawing works with any CommentActions implementation.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun drawCommentSheet(
        sheetState: SheetState,
        open: Boolean,
        state: DraneTraCommentsState,
        profileTab: CommentActions
    ) {
        // One FocusRequester is kept across recompositions, so the effect below and the
        // focusRequester modifier on the input column point at the same instance.
        val focusRequester = remember { FocusRequester() }
        // The effect exists only while open is true, so closing and reopening the sheet removes
        // and relaunches it, and focus is requested again on each opening.
        if (open) {
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
        Box(modifier = Modifier.fillMaxHeight()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The two equally weighted spacers split the leftover width, which centers the
                // title.
                Row(modifier = Modifier.background(appColors().surface)) {
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = stringResource(R.string.comments_title),
                        style = appTypography().title.copy(fontSize = 16.sp)
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }
                Column {
                    // An empty list shows a placeholder instead of the list; both use imePadding
                    // so content stays above the keyboard.
                    if (state.comments.isEmpty()) {
                        Box(modifier = Modifier.fillMaxWidth().imePadding()) {
                            Text(
                                text = stringResource(R.string.comments_empty),
                                modifier = Modifier
                                    .align(Alignment.TopCenter)
                                    .padding(top = Dimens.spacingLarge.dp),
                                color = appColors().textSecondary,
                                style = appTypography().body
                            )
                        }
                    } else {
                        LazyColumn(modifier = Modifier.imePadding()) {
                            items(state.comments) { comment ->
                                CommentItem(comment = comment, actions = profileTab)
                            }
                        }
                    }
                    // Navigation bar height in pixels
                    val bottom = WindowInsets.navigationBars.getBottom(LocalDensity.current)
                    // The input area is capped at 140 dp and is the target of the focus request
                    // made when the sheet opens.
                    Column(
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .heightIn(max = 140.dp)
                            .offset {
                                // Unary minus applies after coerceAtLeast, so y = -max(offset -
                                // bottom, 0); for example, a sheet offset of 600.4 px and a 48 px
                                // bar give -552, while an offset of 30 px gives 0 instead of a
                                // downward shift.
                                IntOffset(0, -(sheetState.requireOffset().roundToInt() - bottom).coerceAtLeast(0))
                            }
                    ) {
                        // Sending is disabled while a send is running or when the text is empty or
                        // whitespace only.
                        val canSend = !state.isSending && !state.comment.isBlank()
                        CommentInput(
                            comment = state.comment,
                            onCommentChanged = profileTab::updateComment,
                            onSendComment = profileTab::submitComment,
                            enabled = canSend
                        )
                        HorizontalDivider(
                            modifier = Modifier
                                .background(appColors().surface)
                                .height((bottom / LocalDensity.current.density).dp)
                        )
                    }
                }
            }
            // Drawn after the column inside the Box, so the loader sits on top of the sheet
            // content.
            when (state.modalState) {
                ModalState.Submitting -> {
                    Box(modifier = Modifier.fillMaxWidth().height(Dimens.loadingHeight)) {
                        LoadingIndicator(
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .padding(Dimens.spacingSmall.dp)
                        )
                    }
                }
                ModalState.None -> {}
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun commentSheet(sheetState: SheetState, open: Boolean, viewModel: CommentViewModel) {
        // Recomposes this sheet whenever the view model emits a new state.
        val state = viewModel.stateFlow.collectAsState()
        // Keyed on Unit, so a page load starts once each time the sheet enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            viewModel.loadNextPage()
        }
        drawCommentSheet(sheetState, open, state.value, viewModel)
    }

    @JvmStatic
    fun containsPoint(rect: Rect, x: Float, y: Float): Boolean {
        val left = rect.left
        // All four edges are inclusive, so for a rect from (0,0) to (10,10) the point (10,0)
        // counts as inside.
        return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y
    }

    @JvmStatic
    fun getLocalWriteTime(value: Value): Timestamp {
        // Reads the timestamp stored under the local write time key; a missing key makes
        // getFieldsOrThrow throw instead of returning a default.
        return value.mapValue.getFieldsOrThrow("__local_write_time__").timestampValue
    }

    // Follows nested server timestamps down to the value they replaced
    @JvmStatic
    fun getPreviousValue(value: Value): Value? {
        // A missing key yields null, which isServerTimestamp treats as false, so the recursion
        // stops there. For example, if A's previous value is server timestamp B and B's is an
        // integer C, the result is C.
        val previousValue = value.mapValue.getFieldsOrDefault("__previous_value__", null)
        return if (isServerTimestamp(previousValue)) getPreviousValue(previousValue) else previousValue
    }

    @JvmStatic
    fun isServerTimestamp(value: Value?): Boolean {
        // Null input, or a map without a type field, counts as not a server timestamp.
        val type = if (value == null) null else value.mapValue.getFieldsOrDefault("__type__", null)
        return type != null && "server_timestamp" == type.stringValue
    }

    @JvmStatic
    fun Attributes.copyAttributesFrom(other: Attributes) {
        // Each key of other is written into the receiver, and a key already present is overwritten
        // with the value from other.
        for (key in other.allKeys) {
            // allKeys yields keys of unknown value type, so the cast lets put and get pair a key
            // with its value.
            @Suppress("UNCHECKED_CAST")
            val typedKey = key as AttributeKey<Any>
            put(typedKey, other[typedKey])
        }
    }

    @JvmStatic
    fun Output.writeShort(value: Short) {
        // The fast path writes straight into the current tail chunk. For example, with
        // tailEndExclusive at 10, an index of 7 leaves 3 bytes and takes this path, while an index
        // of 8 goes to prepareWriteHead.
        val index = tailPosition
        // Fast path: the current tail chunk has room left
        if (tailEndExclusive - index > 2) {
            // The tail position is advanced first, and the value is then written at the saved old
            // index.
            tailPosition = index + 2
            tailMemory.buffer.putShort(index, value)
        } else {
            // Obtains a head buffer for two bytes; the check below throws if it still has fewer
            // than 2 bytes before anything is written.
            val buffer = prepareWriteHead(2)
            val writePosition = buffer.writePosition
            val writeRemaining = buffer.limit - writePosition
            if (writeRemaining < 2) {
                throw InsufficientSpaceException("short integer", 2, writeRemaining)
            }
            buffer.memory.buffer.putShort(writePosition, value)
            // Commits the two bytes in the buffer, then afterHeadWrite updates the output's view
            // of its head.
            buffer.commitWritten(2)
            afterHeadWrite()
        }
    }
}
