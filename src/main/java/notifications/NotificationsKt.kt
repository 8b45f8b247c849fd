/*
 * Gathers several helpers: a pill-shaped row of tappable reaction emojis, and a section that turns
 * a bottom sheet's visibility changes into callbacks while hosting a back-stack entry's content.
 * It also holds a typeface helper that applies variation axes through a cached Paint, a builder
 * for a tree of numeric range alternatives, a byte transfer from a chunk into a write channel, and
 * an option-builder helper. buildRangeTree relies on createRangeNode, which undoes the dash offset
 * that buildRangeTree adds. The other functions stand alone.
 */
package notifications

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

import kotlinx.coroutines.flow.drop

import app.core.ByteWriteChannel
import bytechunk.ByteBufferChunk
import bytecopy.copyTo
import optionentries.OptionEntry
import options.BooleanOption
import options.OptionBuilder
import rangeformat.RangeGroupItem
import rangeformat.RangeItem
import rangeformat.RangeLeaf
import rangeformat.RangeNode
import rangeformat.RangeNodeFactory
import rangeformat.RangeSetter
import rangeformat.RangeText
import feature.post_timeline.model.ReactionTypeModel
import theme.Dimens
import theme.appColors
import theme.appTypography
import typeface.paintTl

/**
 * Tapping an emoji reports the reaction's slug, not its emoji text, and an empty list still draws
 * the empty bordered row.
 */
@Composable
fun ReactionList(
    reactions: List<ReactionTypeModel>,
    onReactionSelected: (String) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .shadow(Dimens.elevation, RoundedCornerShape(60))
                .clip(RoundedCornerShape(999.dp))
                .background(appColors().background)
                .border(Dimens.borderWidth, appColors().border, RoundedCornerShape(999.dp))
                .padding(horizontal = Dimens.spacingSmall, vertical = Dimens.spacingExtraSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A spacer goes only between items, so three reactions get two gaps.
        reactions.forEachIndexed { index, reaction ->
            if (index > 0) {
                Spacer(Modifier.width(Dimens.spacingSmall))
            }
            Text(
                text = reaction.emoji,
                style = appTypography().body,
                modifier = Modifier.clickable { onReactionSelected(reaction.slug) },
            )
        }
    }
}

/**
 * Draws nothing when emojiEntry is null; otherwise it watches the sheet and gives ContentPanel the
 * entry's owners.
 */
@Composable
fun ContentSection(
    rowScope: RowScope,
    emojiEntry: NavBackStackEntry?,
    timelinePostAttachedImages: ModalBottomSheetState,
    attachedImagesModifier: SaveableStateHolder,
    onReactionClick: (NavBackStackEntry) -> Unit,
    onCreateReactionClick: (NavBackStackEntry) -> Unit,
) {
    if (emojiEntry != null) {
        // rememberUpdatedState lets the running effect call the newest callbacks without
        // restarting when the lambdas change.
        val currentOnReactionClick by rememberUpdatedState(onReactionClick)
        val currentOnCreateReactionClick by rememberUpdatedState(onCreateReactionClick)
        // Keyed on the sheet state and the entry, so a new sheet or entry cancels the old
        // collector and starts a fresh one.
        LaunchedEffect(timelinePostAttachedImages, emojiEntry) {
            // drop(1) skips the value read at start, so only later changes fire: becoming visible
            // calls onReactionClick, and becoming hidden calls onCreateReactionClick.
            snapshotFlow { timelinePostAttachedImages.isVisible }
                .drop(1)
                .collect { visible ->
                    if (visible) {
                        currentOnReactionClick(emojiEntry)
                    } else {
                        currentOnCreateReactionClick(emojiEntry)
                    }
                }
        }
        // Scopes ContentPanel to the entry's lifecycle, view-model store and saved state, with
        // saveable state kept in the given holder.
        emojiEntry.LocalOwnersProvider(attachedImagesModifier) {
            ContentPanel(
                rowScope = rowScope,
                childEntry = emojiEntry,
            )
        }
    }
}

/**
 * A null typeface gives null, and empty settings give the same typeface back; only other cases
 * touch the Paint.
 */
fun applyFontVariations(
    typeface: Typeface?,
    fontVariationSettings: FontVariation.Settings,
    context: Context,
): Typeface? {
    if (typeface == null) {
        return null
    }
    val axes = fontVariationSettings.settings
    if (axes.isEmpty()) {
        return typeface
    }
    // Reuses the Paint held in paintTl, creating and storing one on first use.
    val paint =
        paintTl.get() ?: Paint().also { paintTl.set(it) }
    // Clearing earlier settings first keeps axes from a previous call off the new typeface.
    paint.setFontVariationSettings(null)
    paint.setTypeface(typeface)
    val density = Density(context)
    // Produces text like 'wght' 700, 'wdth' 100, joined with commas; density lets each setting
    // compute its value.
    paint.setFontVariationSettings(
        axes.joinToString { setting -> "'${setting.axisName}' ${setting.toVariationValue(density)}" },
    )
    // Returns whatever typeface the paint holds after the settings are applied.
    return paint.typeface
}

/**
 * With withDash set, positions shift by one to leave room for the dash. A missing toIncl starts at
 * 1, and a missing totalMaxIncl leaves the end open at Int.MAX_VALUE.
 */
fun buildRangeTree(
    toIncl: Int?,
    totalMaxIncl: Int?,
    currMax0Incl: Int?,
    setter: RangeSetter,
    name: String,
    withDash: Boolean,
): RangeNode {
    val relStart = (toIncl ?: 1) + withDash.toInt()
    val relEndEx = if (totalMaxIncl != null) totalMaxIncl + withDash.toInt() else
        Int.MAX_VALUE

    val currMax0Exc = currMax0Incl ?: 0
    val currEndExNext = minOf(relEndEx, currMax0Exc)
    // If relStart is not below the smaller of the end and currMax0Exc, one node covers the whole
    // range; e.g. toIncl 5 and currMax0Incl 3 give one node from 5 to Int.MAX_VALUE.
    val hasRemaining = relStart < currEndExNext

    if (!hasRemaining) {
        val leaf = createRangeNode(
            withDash,
            setter,
            name,
            relStart,
            relEndEx
        )
        return leaf
    }

    // Example without a dash, with toIncl and totalMaxIncl null and currMax0Incl 3: the loop runs
    // for 2 and 3, giving 3, then 2 behind one space, then 1 behind two spaces.
    val firstBlock = createRangeNode(withDash, setter, name, relStart, relStart)

    var currentNode: RangeNode = firstBlock
    var currentNumber: Int = relStart
    // Each further length is an alternative with one leading space less.
    while (currentNumber < currEndExNext) {
        currentNumber++
        val rightBlock =
            createRangeNode(withDash, setter, name, currentNumber, currentNumber)

        val currentNodeWithBlank = RangeNodeFactory.wrap(
            listOf(
                RangeNode(inline = listOf(RangeText(" ")), blocks = listOf()),
                currentNode,
            )
        )
        // Each pass puts the new single-number block first and the older nesting second, so higher
        // numbers are listed before lower ones.
        currentNode = RangeNode(
            inline = listOf(),
            blocks = listOf(
                rightBlock,
                currentNodeWithBlank,
            ),
        )
    }

    // When currMax0Exc passes the end, spaces pad the gap ahead of the tree; e.g. end 2 and
    // currMax0Exc 5 add three spaces.
    if (currMax0Exc > relEndEx) {
        val unusedBeforeStart = " ".repeat(currMax0Exc - relEndEx)
        return RangeNodeFactory.wrap(
            listOf(
                RangeNode(inline = listOf(RangeText(unusedBeforeStart)), blocks = listOf()),
                currentNode,
            )
        )
    } else if (currMax0Exc != relEndEx) {
        // Otherwise, numbers after currMax0Exc get one more alternative up to relEndEx, listed
        // first; in the example above, that is 4 up to Int.MAX_VALUE.
        return RangeNode(
            inline = listOf(),
            blocks = listOf(
                createRangeNode(
                    withDash,
                    setter,
                    name,
                    currMax0Exc + 1,
                    relEndEx
                ),
                currentNode,
            ),
        )
    }
    // Reached only when currMax0Exc equals relEndEx, so nothing lies beyond the single numbers.
    return currentNode
}

fun createRangeNode(
    withDash: Boolean,
    setter: RangeSetter,
    placeholder: String,
    rangeFrom: Int,
    rangeToExc: Int,
): RangeNode {
    // Throws IllegalStateException when the exclusive end is below 1, or below 2 with a dash.
    check(rangeToExc >= withDash.toInt() + 1)

    val items = buildList<RangeItem> {
        if (withDash) add(RangeText("-"))

        // The leaf bounds subtract the dash offset that buildRangeTree added; with a dash, 2 to 4
        // becomes 1 to 3.
        add(
            RangeGroupItem(
                listOf(
                    RangeLeaf(
                        rangeFrom - withDash.toInt(),
                        rangeToExc - withDash.toInt(),
                        setter,
                        placeholder,
                        withDash
                    )
                )
            )
        )
    }
    return RangeNode(inline = items, blocks = listOf())
}

/**
 * Turns the dash flag into the 0-or-1 offset used by both range functions.
 */
private fun Boolean.toInt() = if (this) 1 else 0

fun ByteWriteChannel.transferFrom(
    other: ByteBufferChunk,
    size: Int,
): Int {
    // Moves the smaller of what the chunk holds and size, and returns that count; e.g. 10 bytes
    // left and size 4 move 4.
    val bytes = minOf(other.endOffset - other.startOffset, size)
    val writeIdx = writePosition
    val readIdx = readPosition

    val readableBytes = writeIdx - readIdx
    if (readableBytes <= bytes) {
        // Throws when the space after writePosition plus the readable bytes cannot hold the
        // transfer; e.g. limit 16, writePosition 12 and 3 readable give 7, too few for 8.
        if (limit - writeIdx + readableBytes < bytes) {
            throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
        }
        if (readIdx + bytes - writeIdx > 0) {
            writePosition = limit
        }
    }
    val srcStartIdx = other.startOffset
    other.buffer.copyTo(buffer, srcStartIdx, bytes, readIdx)

    // The chunk and this channel are both moved on by the same count.
    other.consume(bytes)
    advance(bytes)
    return bytes
}

/**
 * Each call builds a new entry and option, so nothing is shared between builders.
 */
fun addDisabledOption(builder: OptionBuilder) {
    builder.add(OptionEntry(BooleanOption(false)))
}
