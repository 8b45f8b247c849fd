/*
 * Wraps one pager measure pass, keeping the measured pages, viewport bounds and scroll limits,
 * while width, height and placement come from the delegated MeasureResult. copyWithOffset absorbs
 * a scroll delta without remeasuring. It validates the shifted first index and the room left at
 * both edge pages, then moves each non-skipped page in place and optionally re-places its parts.
 * It returns a copy that shares the same pages list, and a null return means the caller must
 * remeasure.
 */
package pager

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.fastForEach
import app.avatar.tasks.LazyMeasureUtils
import kotlinx.coroutines.CoroutineScope

internal class PageMeasureResult(
    val pagerState: PagerState?,
    val firstPageIndex: Int,
    val wasShifted: Boolean,
    val offsetY: Float,
    internal val delegate: MeasureResult,
    internal val spacing: Float,
    internal val isLookahead: Boolean,
    private val scope: CoroutineScope,
    private val itemPlacer: LazyItemPlacer,
    private val afterPagesCount: Int,
    private val placementFunction: (PageMeasureResult) -> OffsetShift,
    internal val pages: MutableList<PageItem>,
    private val viewportStartOffset: Int,
    private val viewportEndOffset: Int,
    private val maxOffset: Int,
    private val canScrollBackward: Boolean,
    private val density: Density,
    private val minOffset: Int,
    private val crossAxisSize: Int
) : MeasureResult by delegate {
    /**
     * All checks come before any mutation, so a null return leaves pages untouched.
     */
    fun copyWithOffset(offset: Int, updateItems: Boolean): PageMeasureResult? {
        if (isLookahead) return null
        if (pages.isEmpty()) return null
        if (pagerState == null) return null

        // For example, firstPageIndex 3 with offset 1 gives 2, which must lie in 0 until
        // pageCount.
        val currentFirstIndex = firstPageIndex - offset
        if (currentFirstIndex < 0 || currentFirstIndex >= pagerState.pageCount) return null

        val firstItem = pages.first()
        val lastItem = pages.last()
        if (firstItem.isSkipped || lastItem.isSkipped) return null

        // For a negative offset: a first page at -20 sized 100 with viewport start 0 leaves 80,
        // and a last page at 900 sized 200 with viewport end 1000 leaves 100, so -50 passes since
        // 80 > 50.
        val canApplyOffset = if (offset < 0) {
            val firstPageSize = LazyMeasureUtils.mainAxisSize(firstItem, density)
            val lastPageSize = LazyMeasureUtils.mainAxisSize(lastItem, density)

            val startSpace = firstItem.startOffset + firstPageSize - viewportStartOffset
            val endSpace = lastItem.startOffset + lastPageSize - viewportEndOffset

            minOf(startSpace, endSpace) > -offset
        } else {
            val firstPageSize = LazyMeasureUtils.mainAxisSize(firstItem, density)
            val lastPageSize = LazyMeasureUtils.mainAxisSize(lastItem, density)

            // For a non-negative offset: -20 against start 0 gives 20 and 900 against end 1000
            // gives 100, so 30 fails; offset 0 also fails whenever either space is 0 or less.
            val startSpace = viewportStartOffset - firstItem.startOffset
            val endSpace = viewportEndOffset - lastItem.startOffset

            minOf(startSpace, endSpace) > offset
        }

        if (!canApplyOffset) return null

        // The PageItem objects are shared, so this instance and the returned copy both see the new
        // positions.
        pages.fastForEach { page ->
            if (!page.isSkipped) {
                // Shift the page's y position by the scroll delta
                page.position = IntOffset(page.position.x, page.position.y + offset)

                if (updateItems) {
                    for (i in page.parts.indices) {
                        page.placer.placeItem(
                            index = i,
                            key = page.key
                        )
                    }
                }
            }
        }

        return PageMeasureResult(
            pagerState = pagerState,
            firstPageIndex = currentFirstIndex,
            wasShifted = wasShifted || offset > 0,
            offsetY = offset.toFloat(),
            delegate = delegate,
            spacing = spacing,
            isLookahead = isLookahead,
            scope = scope,
            itemPlacer = itemPlacer,
            afterPagesCount = afterPagesCount,
            placementFunction = placementFunction,
            pages = pages,
            viewportStartOffset = viewportStartOffset,
            viewportEndOffset = viewportEndOffset,
            maxOffset = maxOffset,
            canScrollBackward = canScrollBackward,
            density = density,
            minOffset = minOffset,
            crossAxisSize = crossAxisSize
        )
    }

    val viewportSize: IntSize
        get() = IntSize(delegate.width, delegate.height)
}
