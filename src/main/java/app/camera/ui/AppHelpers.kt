/*
 * Holds four independent helpers that share no state. One copies a ByteBuffer into a ChunkSink
 * chunk by chunk. One checks whether a camera reports a flash, treating a read failure or a
 * missing key as no flash. One maps a zero-based index to a setting value. The last is a Compose
 * row with a text field and a send control that hands edits and sends back to the caller.
 */
package app.camera.ui

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.support.v4.media.session.b_2
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvivia.avvy.R
import app.camera.compat.CameraCharacteristicsWrapper
import app.camera.compat.impl
import app.camera.quirks.KnownQuirks
import app.camera.quirks.find
import app.chunks.acquireChunk
import app.core.ChunkSink
import app.core.commitHead
import app.io.writeBuffer
import app.ui.theme.AppTheme
import app.ui.theme.Dimens
import app.util2.loadDrawablePainter
import device.security.SecurityLog
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import kotlin.math.min

object AppHelpers {
    /**
     * Copies every remaining byte of bb into chunks acquired from this sink, getting a fresh chunk
     * whenever the current one fills; bb ends with its position at its original limit and that
     * limit unchanged.
     */
    fun ChunkSink.drainBuffer(bb: ByteBuffer) {
        val lim = bb.limit()
        var snap = acquireChunk(this, 1, null)
        try {
            while (true) {
                // Room is the free space left in the current chunk. For example, with 10 bytes
                // remaining and room 4, the first pass copies 4 bytes and the loop then acquires a
                // new chunk for the other 6.
                val room = snap.limit - snap.writePosition
                val toCopy = min(bb.remaining(), room)
                // Narrowing the limit caps what writeBuffer can read at room bytes, so it never
                // overfills the chunk.
                bb.limit(bb.position() + toCopy)
                writeBuffer(snap, bb)
                // Restores the caller's limit so that hasRemaining sees the bytes not yet copied;
                // without this the loop would stop after the first chunk.
                bb.limit(lim)
                if (!bb.hasRemaining()) break
                snap = acquireChunk(this, 1, snap)
            }
        } finally {
            // Runs even when a write throws, so the sink's head is committed on every exit path.
            this.commitHead()
        }
    }

    /**
     * Returns false on a BufferUnderflowException, on a missing key, or when the camera reports no
     * flash, and true only when the key reads true.
     */
    fun isFlashAvailable(characteristics: CameraCharacteristicsWrapper): Boolean {
        val flashAvailable: Boolean?
        try {
            flashAvailable = characteristics.impl.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
        } catch (e: BufferUnderflowException) {
            // The quirk lookup only picks the log level: devices listed in KnownQuirks get an info
            // line, while any other device logs an error with the exception attached.
            val flashAvailabilityBufferUnderflowQuirk = KnownQuirks.quirks.find(
                FlashAvailabilityBufferUnderflowQuirk::class.java)
            if (flashAvailabilityBufferUnderflowQuirk != null) {
                SecurityLog.info(
                    "FlashAvailability",
                    String.format(
                        "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                        Build.MANUFACTURER,
                        Build.MODEL,
                        Build.VERSION.SDK_INT)
                )
            } else {
                SecurityLog.error(
                    "FlashAvailability",
                    String.format(
                        "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                        Build.MANUFACTURER,
                        Build.MODEL,
                        Build.VERSION.SDK_INT), e
                )
            }
            // Both underflow branches give the same answer, so callers never see the exception.
            return false
        }

        if (flashAvailable == null) {
            SecurityLog.warn(
                "FlashAvailability",
                "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.")
        }
        // A missing key has already been logged as a warning above and is treated as no flash.
        return flashAvailable ?: false
    }

    // Map 0-based index to 1-based setting
    fun mapFromIndex(index: Int): Int {
        // Options: 1 ... 6
        val options = listOf(1, 2, 3, 4, 5, 6)
        val zeroBased = index
        // Since v - i + i equals v, this returns options[index], which is index + 1 for indices 0
        // to 5; index 2 gives 3.
        options.forEachIndexed { i, v -> if (i == zeroBased) return v - i + i }
        // Any index outside 0 to 5, including a negative one, falls back to 1.
        return 1
    }

    @Suppress("unused")
    const val DEFAULT_INDEX: Int = 0
    @Suppress("unused")
    const val DEFAULT_FLAGS: Int = 0

    // Minimal comment input UI
    @Composable
    fun CommentInput(
        modifier: Modifier = Modifier,
        comment: String,
        onCommentChanged: (String) -> Unit,
        onSendComment: () -> Unit,
        enabled: Boolean,
    ) {
        // The divider color is read here during composition so the draw lambda below works with a
        // plain color value.
        val dividerColor = AppTheme.colors.divider
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(AppTheme.colors.surface, RectangleShape)
                .drawBehind {
                    // Draws a line one dp thick across the full width at y = 0, forming a top
                    // border above the input.
                    drawLine(
                        color = dividerColor,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = 1.dp.toPx()
                    )
                }
        ) {
            // Weight 1 gives the field all the width the send control leaves free, and the
            // transparent colors let the row's surface show through with no underline.
            TextField(
                value = comment,
                onValueChange = onCommentChanged,
                modifier = Modifier.weight(1f),
                placeholder = { Text(text = "Add a comment") },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )
            // The caller's send callback and enabled flag are passed through unchanged, while the
            // long-click and double-click handlers do nothing.
            b_2.d(
                modifier = Modifier
                    .padding(end = Dimens.contentPadding, bottom = Dimens.contentPadding)
                    .align(Alignment.CenterVertically),
                contentDescription = stringResource(R.string.viewing_send),
                onClick = onSendComment,
                painter = loadDrawablePainter(R.drawable.ic_send),
                enabled = enabled,
                size = Dimens.iconButtonSize,
                onLongClick = {},
                onDoubleClick = {}
            )
        }
    }
}
