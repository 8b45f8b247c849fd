/*
 * Deletes text around a collapsed cursor in an Editable, widening the deletion to cover every
 * DeletableSpan that getSpans returns for the requested range. Two static helpers sit beside it:
 * one builds a Config from a ConfigBuilder block, and one maps an integer code to a
 * ProfileScreenActions entry. As a HandleCallback the class refuses every open and ignores close.
 * deleteSpans validates the cursor, turns the before and after lengths into a char range by
 * walking code points or by plain clamping, and edits only when spans are found.
 */
package savedstate

import android.text.Editable
import android.text.Selection

import actions.ProfileScreenActions

import config.Config
import config.ConfigBuilder

import defaults.ConfigDefaults

import formats.Formats

import handles.Handle
import handles.HandleCallback

import input.BatchEditConnection

import spans.DeletableSpan

class SpanDeleter : HandleCallback {
    override fun onOpen(handle: Handle): Boolean {
        return false
    }

    override fun onClose(handle: Handle, closeAll: Boolean) {
    }

    companion object {

        @JvmStatic
        fun build(block: ConfigBuilder.() -> Unit): Config {
            // The block runs after the builder is created from ConfigDefaults(3), so whatever it
            // sets is applied on top of those defaults.
            val newBuilder = ConfigBuilder(ConfigDefaults(3)).apply(block);
            return Config(Formats.getFormats(newBuilder))
        }

        /**
         * Codes 768 through 771 map to byOrdinal indexes 0 through 3, for example 770 gives index
         * 2; any other code throws IllegalArgumentException.
         */
        @JvmStatic
        fun fromTlsVersionCode(tlsVersion:Int): ProfileScreenActions = when(tlsVersion) {
            in 768 .. 771 -> ProfileScreenActions.byOrdinal[tlsVersion-768]
            else -> throw IllegalArgumentException("Invalid TLS version code $tlsVersion")
        }

        /**
         * Returns true only when text was deleted; the lengths count code points when inCodePoints
         * is set, otherwise Java chars.
         */
        @JvmStatic
        fun deleteSpans(
            inputConnection: BatchEditConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {

            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false;
            }
            var selectionStart = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)
            // Works only with a collapsed cursor: a missing selection (-1) or a non-empty
            // selection returns false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }

            // Convert the deletion range from code points to Java chars
            if (inCodePoints) {
                // A backward walk where each non-surrogate char counts as one code point, and a
                // low surrogate counts only once the high surrogate before it is seen. An unpaired
                // half sets -1. Example: with "a" then one surrogate pair, cursor 3 and
                // beforeLength 1, index 2 is low and index 1 is high, so selectionStart ends at 1.
                run {
                    var remainingChars = beforeLength.coerceAtLeast(0)
                    val textLength = editable.length
                    val start = selectionStart
                    if (start < 0 || start > textLength || remainingChars < 0) {
                        selectionStart = -1
                        return@run
                    }
                    var consecutiveSurrogate = false
                    loop@ while ((remainingChars != 0)) {
                        if (--selectionStart < 0) {
                            // Running past the start stops at 0 unless that would split a pair.
                            selectionStart = if (consecutiveSurrogate) -1 else 0
                            break@loop
                        }
                        val `in` = editable[selectionStart]
                        if (consecutiveSurrogate) {
                            if (Character.isHighSurrogate(`in`)) {
                                remainingChars--
                            } else {
                                selectionStart = -1
                                break@loop
                            }
                            consecutiveSurrogate = false
                        } else {
                            if (Character.isSurrogate(`in`)) {
                                if (Character.isHighSurrogate(`in`)) {
                                    selectionStart = -1
                                    break@loop
                                }
                                consecutiveSurrogate = true
                            } else {
                                remainingChars--
                            }
                        }
                    }
                }
                // The forward walk mirrors the backward one: a high surrogate must be followed by
                // a low one, both advance selectionEnd, and the pair counts once.
                var remainingChars = afterLength.coerceAtLeast(0)
                val textLength = editable.length
                val start = selectionEnd
                var consecutiveSurrogate = false
                if (start < 0 || start > textLength || remainingChars < 0) {
                    selectionEnd = -1
                } else {
                    loop@ while ((remainingChars != 0)) {
                        if (selectionEnd >= textLength) {
                            // Reaching the end clamps to textLength unless a high surrogate was
                            // left without its low half.
                            selectionEnd = if (consecutiveSurrogate) -1 else textLength
                            break@loop
                        }
                        val `in` = editable[selectionEnd]
                        if (consecutiveSurrogate) {
                            if (Character.isLowSurrogate(`in`)) {
                                remainingChars--
                                selectionEnd++
                            } else {
                                selectionEnd = -1
                                break@loop
                            }
                            consecutiveSurrogate = false
                        } else {
                            if (Character.isSurrogate(`in`)) {
                                if (Character.isLowSurrogate(`in`)) {
                                    selectionEnd = -1
                                    break@loop
                                }
                                selectionEnd++
                                consecutiveSurrogate = true
                            } else {
                                remainingChars--
                                selectionEnd++
                            }
                        }
                    }
                }
                // A broken surrogate pair on either side aborts without editing.
                if (selectionStart == -1 || selectionEnd == -1) {
                    return false
                }
            } else {
                // Char mode only clamps into the text, for example cursor 2 with beforeLength 5
                // gives start 0.
                selectionStart = (selectionStart - beforeLength).coerceAtLeast(0)
                selectionEnd = (selectionEnd + afterLength).coerceAtMost(editable.length)
            }

            val spans = editable.getSpans(selectionStart, selectionEnd, DeletableSpan::class.java)
            if (!spans.isNullOrEmpty()) {
                var deletionStart = selectionStart
                var deletionEnd = selectionEnd

                // Extend the deletion range over all spans it touches
                for (span in spans) {
                    val start = editable.getSpanStart(span)
                    val end = editable.getSpanEnd(span)
                    // Each span can only widen the range, so a range of 4..6 with a span at 2..8
                    // becomes 2..8.
                    deletionStart = deletionStart.coerceAtMost(start)
                    deletionEnd = deletionEnd.coerceAtLeast(end)
                }

                // Delete the range
                deletionStart = deletionStart.coerceAtLeast(0)
                // Keeps the widened range inside the current text bounds before deleting.
                deletionEnd = deletionEnd.coerceAtMost(editable.length)

                // beginBatchEdit and endBatchEdit bracket the single delete, so the connection
                // sees it as one batch.
                inputConnection.beginBatchEdit()
                editable.delete(deletionStart, deletionEnd)
                inputConnection.endBatchEdit()

                // Return true to indicate content was modified
                return true
            }
            // With no matching span the text is left untouched and false is returned, even when
            // the range itself was valid.
            return false
        }
    }


}
