/*
 * Gathers static helpers under a base class whose subclasses must supply the input-filter,
 * enabled, frozen and transformation hooks. In the companion, two helpers compute horizontal pixel
 * corrections for ellipsized text lines. Four emit dialogs through an EventEmitter, and two of
 * those then wait and end the process. Three set profile amounts to zero, one checks camera
 * capabilities, one locates a metadata record inside a mapped font file, and one totals the unread
 * bytes in a chunk chain. The helpers do not depend on each other.
 */
package app.media

import android.content.Context
import android.graphics.Paint
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.text.InputFilter
import android.text.Layout
import android.text.method.TransformationMethod
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.CameraUnavailableExceptionHelper
import androidx.camera.core.InitializationException
import buffers.*
import camera.*
import ui.dialog.ButtonStyle
import ui.dialog.DialogButtonData
import ui.dialog.DialogParameter
import ui.dialog.GenericDialogContent
import app.ui4.EventEmitter
import com.fenvivia.avvy.R
import java.io.IOException
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import kotlin.math.abs
import kotlin.system.exitProcess
import kotlinx.coroutines.delay
import metadata.*
import profile.Amount
import profile.ProfileEditViewModelBase
import app.startup.StartupUtils
import app.startup.ThreatType

abstract class SharedHelpers {

    abstract fun applyInputFilters(inputFilters: Array<InputFilter>): Array<InputFilter>

    abstract fun isEnabled(): Boolean

    abstract fun setEnabled(enabled: Boolean)

    abstract fun setFrozen(frozen: Boolean)

    abstract fun wrapTransformationMethod(transformationMethod: TransformationMethod?): TransformationMethod?

    companion object {
        /**
         * Returns extra horizontal offset in pixels needed to compensate ellipsization/clipping.
         *
         * @param position line index
         */
        fun getEllipsisLeftOffset(layout: Layout, position: Int, paint: Paint): Float {
            // A negative line left means the LTR line starts off-screen. Otherwise the method
            // returns 0.
            val left = layout.getLineLeft(position)

            // left edge of the ellipsis region for LTR paragraphs
            if (layout.getEllipsisCount(position) > 0 &&
                layout.getParagraphDirection(position) == Layout.DIR_LEFT_TO_RIGHT &&
                left < 0
            ) {
                val start = layout.getLineStart(position)
                // getEllipsisStart is relative to the line, so adding the line start gives the
                // absolute character index.
                val start1 = layout.getEllipsisStart(position) + start
                val start2 = layout.getPrimaryHorizontal(start1) - left
                // end is the width from the line's left edge to the end of the ellipsis. Example:
                // left -20 and the ellipsis character at x 230 give start2 250, and an ellipsis 10
                // wide gives end 260.
                val end = start2 + paint.measureText("…")
                return when (layout.getParagraphAlignment(position)) {
                    // Centered lines split the leftover width, so only half is added. With width
                    // 300 the example gives 20 + 20 = 40, and the other alignments give 20 + 40 =
                    // 60.
                    Layout.Alignment.ALIGN_CENTER ->
                        abs(left) + (layout.width - end) / 2

                    else ->
                        abs(left) + (layout.width - end)
                }
            }

            return 0f
        }

        /**
         * Returns extra horizontal offset in pixels needed to compensate ellipsization/clipping.
         *
         * @param position line index
         */
        fun getEllipsisRightOffset(layout: Layout, position: Int, paint: Paint): Float {
            // The right offset applies only to RTL ellipsized lines whose right edge passes the
            // layout width.
            val lineRight = layout.getLineRight(position)

            // right edge of the ellipsis region for RTL paragraphs
            if (layout.getEllipsisCount(position) > 0 &&
                layout.getParagraphDirection(position) == Layout.DIR_RIGHT_TO_LEFT &&
                layout.width < lineRight
            ) {
                val start1 = layout.getLineStart(position) +
                        layout.getEllipsisStart(position)
                val start2 = layout.getPrimaryHorizontal(start1)
                // Example: lineRight 320, the ellipsis character at x 60 and an ellipsis 10 wide
                // give end 270.
                val end = lineRight - start2 + paint.measureText("…")

                return when (layout.getParagraphAlignment(position)) {
                    // With width 300 the example gives 300 - 320 - 15 = -35 when centered, and 300
                    // - 320 - 30 = -50 otherwise, so the result is negative.
                    Layout.Alignment.ALIGN_CENTER ->
                        layout.width - layout.getLineRight(position) - (layout.width - end) / 2

                    else ->
                        layout.width - layout.getLineRight(position) - (layout.width - end)
                }
            }

            return 0f
        }

        suspend fun showExitDialog(context: Context, newEventEmitter: EventEmitter) {
            // The generated code is passed to the title string as a format argument.
            val code = StartupUtils.generateRandomCode(ThreatType.APP_CHECK)
            val title = context.getString(2131886222, code)
            val body = context.getString(2131886205)
            val dialog = DialogParameter(
                GenericDialogContent(title, body),
                listOf(
                    DialogButtonData(
                        null,
                        label = "OK",
                        type = ButtonStyle.PRIMARY_LG,
                        action = {}
                    )
                )
            )

            // The OK button's action is empty. The process ends after the delay whether or not the
            // button is pressed.
            newEventEmitter.emitEvent(dialog)
            // Exit the process after a short delay.
            delay(4000)
            exitProcess(0)
        }
        suspend fun showConfirmDialog(context: Context, newEventEmitter: EventEmitter, failedCheckNumberDescription: Boolean) {

            // The flag chooses which body string is shown.
            val breakdownDescription = when(failedCheckNumberDescription) {
                true -> context.getString(2131886213)
                false -> context.getString(2131886212)
            }
            val title = when(failedCheckNumberDescription) {
               true -> context.getString(2131886224)
               false -> context.getString(2131886224)
           }
            val dialog = DialogParameter(
                GenericDialogContent(title, breakdownDescription),
                listOf(
                    DialogButtonData(
                        null,
                        label = "OK",
                        type = ButtonStyle.PRIMARY_LG,
                        action = {}
                    )
                )
            )
            // As in showExitDialog, the empty button action does not stop the exit that follows.
            newEventEmitter.emitEvent(dialog)
            // Exit the process after a short delay.
            delay(4000)
            exitProcess(0)
        }
        // The launch's account checks: a locked account (with the way to support when it can be
        // contacted) and an expired sign-in. Their one button only closes the dialog.
        suspend fun showAccountLockedDialog(context: Context, newEventEmitter: EventEmitter, contactAvailable: Boolean) {
            val message = if (contactAvailable) R.string.account_locked_dialog_message_contact else R.string.account_locked_dialog_message
            newEventEmitter.emitEvent(closeOnlyDialog(context, R.string.account_locked_dialog_title, message))
        }

        suspend fun showReLoginDialog(context: Context, newEventEmitter: EventEmitter) {
            newEventEmitter.emitEvent(closeOnlyDialog(context, R.string.relogin_dialog_title, R.string.relogin_dialog_message))
        }

        // Builds a dialog with one primary button labelled from the close-button string. No action
        // is passed, so the button has no behaviour of its own here.
        private fun closeOnlyDialog(context: Context, title: Int, message: Int) = DialogParameter(
            GenericDialogContent(context.getString(title), context.getString(message)),
            listOf(DialogButtonData(label = context.getString(R.string.common_close_button), type = ButtonStyle.PRIMARY_LG))
        )
        const val DEFAULT_INDEX = 0
        // Each reset helper sets one amount on the view model to Amount.ZERO.
        fun resetPrimary(viewModel: ProfileEditViewModelBase) = viewModel.setPrimary(Amount.ZERO)
        fun resetSecondary(viewModel: ProfileEditViewModelBase) = viewModel.setSecondary(Amount.ZERO)
        fun resetTertiary(viewModel: ProfileEditViewModelBase) = viewModel.setTertiary(Amount.ZERO)


        @Throws(InitializationException::class)
        fun isCameraBackwardCompatible(cameraId: String, provider: CameraCharacteristicsProvider): Boolean {
            // Under Robolectric there are no real camera characteristics, so every camera counts
            // as compatible.
            if (Build.FINGERPRINT == "robolectric") {
                return true
            }
            var availableCapabilities: IntArray? = null
            try {
                availableCapabilities = provider.getCharacteristics(cameraId).get(
                    CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES
                ) as IntArray?
            } catch (e: CameraAccessExceptionCompat) {
                // Camera access failures are rethrown as InitializationException, which matches
                // the @Throws declaration.
                throw InitializationException(CameraUnavailableExceptionHelper.createFrom(e))
            }
            // A camera that reports no capabilities array is treated as not compatible.
            if (availableCapabilities != null) {
                for (i in availableCapabilities) {
                    if (i == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                        return true
                    }
                }
            }
            return false
        }

        // Finds the 'meta' table of the font and reads the 'Emji'/'emji' metadata entry from it.
        fun readFontMetadata(buffer: MappedByteBuffer): FontMetadata {
            // duplicate() gives this reader its own position and byte order, so the caller's
            // buffer position and order stay as they were. The bytes are still shared.
            val main = buffer.duplicate()

            main.order(ByteOrder.BIG_ENDIAN)
            // Skips the 4-byte version field before the 16-bit table count.
            main.position(main.position() + 4)
            // Masking reads the count as unsigned. A raw short of -1 becomes 65535 and is rejected
            // by the limit of 100.
            val numberOfTables = main.short.toInt() and 0xffff
            if (numberOfTables > 100) {
                throw IOException("Cannot read metadata.")
            }

            // Skips the remaining 6 header bytes, which leaves the reader at the first 16-byte
            // table record.
            main.position(main.position() + 6)
            var metaTableStart = (-1).toLong()
            for (tableIndex in 0 until numberOfTables) {
                // Each record holds a tag, a skipped 4-byte field, a table offset and a skipped
                // 4-byte field.
                val tag = main.int
                main.position(main.position() + 4)
                // The offset is read as unsigned 32 bits, so values above Int.MAX_VALUE stay
                // positive as a Long.
                val start = main.int.toLong() and 0xffffffffL
                main.position(main.position() + 4)
                if (0x6d657461 == tag) {
                    metaTableStart = start
                    break
                }
            }

            // -1 is the sentinel left when no record's tag matched.
            if (metaTableStart == -1L) {
                throw IOException("Cannot read metadata.")
            }

            // This moves the reader to the absolute offset metaTableStart.
            main.position(main.position() + (metaTableStart - main.position()).toInt())
            main.position(main.position() + 12)
            // Skips 12 header bytes and then reads the unsigned count of data map records.
            val mapCount = main.int.toLong() and 0xffffffffL

            for (i in 0 until mapCount) {
                val tag = main.int
                val dataStart = main.int.toLong() and 0xffffffffL
                // Reads and discards the record's length field.
                main.int

                if (0x456d6a69 == tag || 0x656d6a69 == tag) {
                    main.position((metaTableStart + dataStart).toInt())
                    val table = FontMetadata()
                    // The matched record's payload is read little-endian, unlike the big-endian
                    // font tables around it.
                    main.order(ByteOrder.LITTLE_ENDIAN)
                    // The int at the payload start is an offset to the root table. Example:
                    // payload at 200 holding 12 gives a table position of 212.
                    var offset = main.getInt(main.position())
                    offset += main.position()
                    table.buffer = main
                    table.position = offset
                    // The table holds a signed back-offset to its vtable. Continuing the example,
                    // 8 stored at 212 gives a vtableStart of 204, and the short stored there is
                    // the vtable size.
                    offset -= main.getInt(offset)
                    table.vtableStart = offset
                    table.vtableSize = main.getShort(offset)
                    return table
                }
            }

            // This is reached when no data map record has either accepted tag.
            throw IOException("Cannot read metadata.")
        }

        // head must not be null because the do-while dereferences it before any check.
        fun sumChainLength(head: ByteBufferChunk): Long {
            var length = 0L
            var cur: ByteBufferChunk? = head
            do {
                // Each chunk adds its unread bytes. Chunks with read/write positions 0/10 and 4/6
                // give a total of 12.
                length += cur!!.writePosition - cur.readPosition
                cur = cur.next()
            } while (cur != null)
            return length
        }
    }
}
