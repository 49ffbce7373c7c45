/*
 * Computes pixel sizes for native ad slots laid out on a span-based grid, either fitted to an
 * available width or to an available height, and estimates the total height the grid needs. Each
 * item's aspect ratio comes from its slot view. Static items use the dp sizes collected once into
 * layoutInfo at construction. Dynamic items use views that are recreated and cached for each
 * measured size of the parent. measure chooses between measureForWidth and measureForHeight, and
 * both store their result in measuredSizes, so getMeasuredSizes reflects whichever ran last.
 */
package com.naver.gfpsdk.internal.provider

import android.graphics.Rect
import android.util.SizeF
import android.util.SparseArray
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.naver.ads.util.DeviceUtils
import com.naver.gfpsdk.internal.FixedSpanGridLayout
import com.naver.gfpsdk.internal.Orientation
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.provider.nativead.template.slot.SlotNativeTemplateView
import java.lang.ref.WeakReference

internal class NativeAdSlotLayout(
    viewGroup: ViewGroup,
    private val slotsType: SlotsType,
    items: List<SlotNativeAd>
) : BaseSlotLayout<SlotNativeAd>(slotsType.gridLayout(), items) {

    /**
     * Held weakly so the layout does not keep the parent alive; once it is collected, dynamic
     * aspect ratios fall back to layoutInfo.
     */
    private val viewGroupRef: WeakReference<ViewGroup> = WeakReference(viewGroup)
    /**
     * Dp-to-pixel conversions below use the application context rather than the view's own
     * context.
     */
    private val applicationContext = viewGroup.context.applicationContext
    /**
     * Both spacing values are read once; the formulas below use itemSpacing in some terms and
     * itemSpacingDp in others, so changing one does not carry over to the other.
     */
    private val itemSpacing: Int = slotsType.itemSpacing(viewGroup.context)
    private val itemSpacingDp: Int = slotsType.itemSpacingDp(viewGroup.context)

    /**
     * Evaluated once; when true, measure and calcTotalHeight skip content-based fitting along one
     * axis.
     */
    private val isFixedSizeSlots: Boolean = gridLayout() is FixedSpanGridLayout

    /**
     * Keyed by item position; entries are valid only for the parent size recorded in measureKey
     * and are dropped by getAspectRatio when that size changes.
     */
    private var slotViewCache: SparseArray<SlotNativeTemplateView.AspectRatioCase> = SparseArray(items.size)
    /**
     * Holds "width-height" of the parent's measured size at the last dynamic ratio lookup; it
     * stays null until that lookup or setMeasureKey runs.
     */
    private var measureKey: String? = null

    private val layoutInfo = SizeSpanLayout(
        gridLayout(),
        items.mapIndexed { index, slotNativeAd ->
            val span = spanSizeOf(index)
            // Every item's slot view is created here once; its dp size is multiplied by the item's
            // span, and a null view gives a zero size.
            val slotSize = slotNativeAd.createSlotView(viewGroup, index)?.let {
                SizeF(it.getWidthInDp() * span.toFloat(), it.getHeightInDp() * span.toFloat())
            } ?: SizeF(0f, 0f)
            slotSize
        })

    /**
     * Result of the last measureForHeight or measureForWidth call; null until one of them runs.
     */
    private var measuredSizes: List<SizeF>? = null

    fun getMeasuredSizes(): List<SizeF>? = measuredSizes

    /**
     * Setting this to the parent's current "width-height" keeps the cache from being cleared on
     * the next dynamic lookup.
     */
    internal fun setMeasureKey(measureKey: String?) {
        this.measureKey = measureKey
    }

    /**
     * Euclid's algorithm, e.g. gcd(1500, 1000): remainder 500, then gcd(1000, 500) returns 500; a
     * b of zero makes % throw ArithmeticException.
     */
    fun gcd(a: Long, b: Long): Long {
        val remainder = a % b
        return if (remainder == 0L) b else gcd(b, remainder)
    }

    /**
     * Dividing before multiplying keeps the intermediate smaller, e.g. lcm(1500, 1000) = 1500 /
     * 500 * 1000 = 3000.
     */
    fun lcm(a: Long, b: Long): Long {
        return a / gcd(a, b) * b
    }

    /**
     * Requires at least one element, because input[0] throws on an empty list; a single element is
     * returned unchanged.
     */
    fun lcmOfAll(input: List<Long>): Long {
        return input.drop(1).fold(input[0]) { acc, num -> lcm(acc, num) }
    }

    fun measureForHeight(totalHeight: Int, richMediaPaddingInDp: Rect): List<SizeF> =
        when (layoutOrientation()) {
            // Spans divide the height here: each item's height is its span range of totalHeight,
            // and its width is that height times the aspect ratio.
            Orientation.HORIZONTAL -> {
                (0 until itemCount()).map { index ->
                    val startOffset = spanOffsetOf(index)
                    val columnSpan = spanSizeOf(index)
                    val slotIndex = lineOf(index)
                    val itemRatio = getAspectRatio(index)

                    // On rich media lines, top plus bottom padding is converted from dp to pixels
                    // and removed before the space is split.
                    val richMediaPaddingSum = richMediaPaddingInDp.top + richMediaPaddingInDp.bottom
                    val richMediaPadding = when {
                        gridLayout().isRichMediaLine(slotIndex) -> DeviceUtils.dpToPixels(applicationContext, richMediaPaddingSum)
                        else -> 0
                    }
                    val itemSizeList = splitSpace(totalHeight - richMediaPadding)

                    // A full-span item takes all of totalHeight with no deductions; any other item
                    // takes its splitSpace range minus (spanCount - 1) * itemSpacingDp /
                    // spanCount, e.g. 4 for a spanCount of 3 and a spacing of 6.
                    val itemWidth = if (columnSpan == spanCount()) {
                        totalHeight.toFloat()
                    } else {
                        (itemSizeList[startOffset + columnSpan] - itemSizeList[startOffset]).toFloat() -
                            ((spanCount() - 1) * itemSpacingDp) / spanCount().toFloat()
                    }

                    SizeF(itemWidth * itemRatio, itemWidth)
                }
            }
            // Finds one per-span width such that the lines' heights, each being width divided by
            // ratio, plus the gaps between lines add up to totalHeight.
            Orientation.VERTICAL -> {
                // Ratios are multiplied by 1000 and truncated to Long so that their LCM yields
                // integer weights, e.g. ratios 1.5 and 1.0 become 1500 and 1000, with an LCM of
                // 3000.
                val denominator = (0 until lineCount()).map { lineIndex ->
                    (getAspectRatio(firstItemOfLine(lineIndex)) * 1000).toLong()
                }
                val emptyRatio = lcmOfAll(denominator)

                var emptyNum = 0L
                var itemNum = 0L

                for (lineIndex in 0 until lineCount()) {
                    val index = firstItemOfLine(lineIndex)
                    val span = spanSizeOf(index)
                    // This is the line's height factor, inversely proportional to its ratio: 3000
                    // / 1500 = 2 for the 1.5 line and 3000 / 1000 = 3 for the square line.
                    val num = emptyRatio / (getAspectRatio(index) * 1000).toLong()
                    val emptyDividNum = when {
                        gridLayout().isRichMediaLine(lineIndex) -> {
                            val richMediaPaddingDpx = richMediaPaddingInDp.left + richMediaPaddingInDp.right
                            val richMediaPaddingPx = DeviceUtils.dpToPixels(applicationContext, richMediaPaddingDpx)
                            // Integer division spreads the padding over the spans and drops any
                            // pixel remainder.
                            richMediaPaddingPx / spanCount()
                        }
                        else -> 0
                    }
                    // emptyNum accumulates the width in each line that does not scale with the
                    // per-span unit (inner spacing minus padding), weighted by the line's height
                    // factor; itemNum accumulates span times that same factor.
                    emptyNum += ((span - 1) * itemSpacing - emptyDividNum * span) * (num * 1000)
                    itemNum += num * 1000 * span
                }

                // Available height, scaled by emptyRatio, minus the fixed parts; dividing it by
                // itemNum gives the per-span width.
                val dividNum = (totalHeight - (lineCount() - 1) * itemSpacingDp) * emptyRatio - emptyNum
                (0 until itemCount()).map { index ->
                    val span = spanSizeOf(index)
                    val itemRatio = getAspectRatio(index)

                    val slotIndex = lineOf(index)
                    // On rich media lines, the per-span width shrinks by the left plus right
                    // padding in pixels divided by spanCount.
                    val dividX = when {
                        gridLayout().isRichMediaLine(slotIndex) -> {
                            val richMediaPaddingSum = richMediaPaddingInDp.left + richMediaPaddingInDp.right
                            val richMediaPaddingInPx = DeviceUtils.dpToPixels(applicationContext, richMediaPaddingSum)
                            (spanCount() * (dividNum.toFloat() / itemNum) - richMediaPaddingInPx) / spanCount()
                        }
                        else -> dividNum.toFloat() / itemNum
                    }

                    // An item spans its columns plus the gaps between them, and its height follows
                    // from the ratio.
                    val itemWidth = (span * dividX) + (span - 1) * itemSpacing

                    SizeF(itemWidth, itemWidth / itemRatio)
                }
            }
        }.also { measuredSizes = it }

    // Cumulative offsets of each span boundary; the remainder is spread over the spans.
    fun splitSpace(totalSpace: Int): List<Int> {
        // An odd total loses one pixel first. Example: totalSpace 11 with spanCount 3 gives
        // roundSpace 10, baseSize 3 and remainderStep 1, and the result is [0, 3, 6, 10]. The list
        // has spanCount + 1 offsets starting at 0, so an item covers result[offset] to
        // result[offset + span].
        val roundSpace = when (totalSpace % 2) {
            0 -> totalSpace
            else -> totalSpace - 1
        }
        val result = MutableList(spanCount() + 1) { 0 }
        val baseSize = (roundSpace.toFloat() / spanCount()).toInt()
        val remainderStep = roundSpace % spanCount()
        var remainder = 0
        var offset = 0
        for (index in 1..spanCount()) {
            remainder += remainderStep
            // Once the accumulated remainder comes within remainderStep of spanCount, this span
            // gets one extra pixel and spanCount is subtracted; this spreads the leftover pixels
            // across the spans.
            val size = if (remainder > 0 && spanCount() - remainder < remainderStep) {
                remainder -= spanCount()
                baseSize + 1
            } else {
                baseSize
            }
            offset += size
            result[index] = offset
        }
        return result
    }

    /**
     * Returns null both for positions never cached and for positions dropped by a size change.
     */
    @Synchronized
    internal fun getCachedSlot(position: Int): SlotNativeTemplateView.AspectRatioCase? =
        when (slotViewCache.indexOfKey(position) >= 0) {
            true -> slotViewCache[position]
            else -> null
        }

    /**
     * startSpan holds spanSizeOf(position); the dp size from layoutInfo, looked up by span when
     * horizontal or by line when vertical, is divided by it.
     */
    fun getItemRatio(position: Int): Float {
        val startSpan = spanSizeOf(position)
        val slotIndex = lineOf(position)

        val sizeInDp = when (layoutOrientation()) {
            Orientation.HORIZONTAL -> {
                layoutInfo.sizeForSpan(startSpan)
            }
            Orientation.VERTICAL -> {
                layoutInfo.sizeForLine(slotIndex)
            }
        }

        return sizeInDp / startSpan
    }

    @VisibleForTesting
    @Synchronized
    internal fun getAspectRatio(position: Int): Float =
        when (itemList()[position].slotInfo().isDynamicSize()) {
            true -> {
                // The cache is reset whenever the parent's measured size changes.
                val viewGroup = viewGroupRef.get()
                // A collected parent gives the key "null-null", which still triggers one clear
                // when it differs from the stored key.
                val cacheKey = "${viewGroup?.measuredWidth}-${viewGroup?.measuredHeight}"
                if (cacheKey != measureKey) {
                    measureKey = cacheKey
                    slotViewCache.clear()
                }
                when {
                    // Returns the cached view if present; otherwise it creates a new slot view and
                    // caches it, and a null view is not cached, so it is created again on the next
                    // call.
                    getCachedSlot(position) != null -> getCachedSlot(position)
                    viewGroup != null -> {
                        with(itemList()[position].createSlotView(viewGroup, position)) {
                            this?.also {
                                slotViewCache.append(position, it)
                            }
                        }
                    }
                    else -> null
                }?.let {
                    // When no view is available, the static ratio from layoutInfo is used.
                    it.getWidthInDp() / it.getHeightInDp()
                } ?: layoutInfo.aspectRatioAt(position)
            }
            else -> layoutInfo.aspectRatioAt(position)
        }

    internal fun measure(
        parent: ViewGroup,
        maxWidth: Int,
        maxHeight: Int,
        expectedHeight: Int,
        richMediaPaddingInDp: Rect
    ): List<SizeF> =
        with(
            with(parent) {
                // first is the horizontal padding and second is the vertical padding; both are
                // subtracted from the available size before fitting.
                Pair(
                    paddingLeft + paddingRight,
                    paddingTop + paddingBottom
                )
            }
        ) {
            // maxHeight of -1 means the height is not limited
            when {
                // For fixed-span grids, horizontal layouts fit the height (maxHeight, or
                // expectedHeight when maxHeight is -1) and vertical layouts fit the width.
                isFixedSizeSlots -> when (layoutOrientation()) {
                    Orientation.HORIZONTAL -> measureForHeight(
                        (maxHeight
                            .takeIf { it != -1 }
                            ?: expectedHeight) - second
                        , richMediaPaddingInDp
                    )
                    Orientation.VERTICAL -> measureForWidth(maxWidth - first, richMediaPaddingInDp)
                }
                // Example: with maxHeight 500 and expectedHeight 600, sizes are fitted to 500
                // minus the vertical padding; otherwise they are fitted to the width.
                maxHeight != -1 && expectedHeight > maxHeight ->
                    measureForHeight(maxHeight - second, richMediaPaddingInDp)
                else -> measureForWidth(maxWidth - first, richMediaPaddingInDp)
            }
        }

    fun measureForWidth(totalWidth: Int, richMediaPaddingInDp: Rect): List<SizeF> =
        when (layoutOrientation()) {
            Orientation.HORIZONTAL -> {
                // The fold yields a pair: the fixed length per line (inner spacing minus padding)
                // weighted by ratio, and the sum of span times ratio over all lines.
                val shareWidth =
                    (0 until (lineCount())).fold(0f to 0f) { acc, index ->
                        val rowValueIndex = firstItemOfLine(index)
                        val span = spanSizeOf(rowValueIndex)

                        // 여백
                        val richMediaPadding = when {
                            gridLayout().isRichMediaLine(index) -> {
                                val richMediaPaddingInDip = richMediaPaddingInDp.top + richMediaPaddingInDp.bottom
                                val richMediaPaddingInPx = DeviceUtils.dpToPixels(applicationContext, richMediaPaddingInDip)
                                richMediaPaddingInPx / spanCount()
                            }
                            else -> 0
                        }
                        val itemRatio = getAspectRatio(rowValueIndex)
                        //총 너비에서 여백 제외
                        acc.first + ((span - 1) * itemSpacingDp - (richMediaPadding * span)) * itemRatio to acc.second + span * itemRatio
                    }
                // Per-span height. Example: two lines of span 1 with ratios 2 and 1, no spacing or
                // padding, and totalWidth 300 give 300 / 3 = 100, so the widths are 200 and 100.
                val singleItemWidthSize =
                    (totalWidth - (lineCount() - 1) * itemSpacing - shareWidth.first) / shareWidth.second

                (0 until (itemCount())).map { index ->
                    val span = spanSizeOf(index)
                    val itemRatio = getAspectRatio(index)

                    val slotIndex = lineOf(index)
                    // 여백
                    val richMediaPadding = when {
                        gridLayout().isRichMediaLine(slotIndex) -> {
                            val richMediaPaddingRemappingInDip =
                                richMediaPaddingInDp.top + richMediaPaddingInDp.bottom
                            val richMediaPaddingInPx =
                                DeviceUtils.dpToPixels(applicationContext, richMediaPaddingRemappingInDip)
                            (singleItemWidthSize * spanCount() - richMediaPaddingInPx) / spanCount()
                        }
                        else -> singleItemWidthSize
                    }
                    // Height spans the item's rows plus their gaps, and the width is height times
                    // ratio.
                    val itemWidth = richMediaPadding * span + (span - 1) * itemSpacingDp
                    SizeF(itemWidth * itemRatio, itemWidth)
                }
            }
            // Each item's width is its splitSpace range of totalWidth, or all of totalWidth for a
            // full-span item, and its height is that width divided by the ratio.
            Orientation.VERTICAL -> {
                (0 until itemCount()).map { index ->
                    val startValueOfSpace = spanOffsetOf(index)

                    val span = spanSizeOf(index)
                    val slotIndex = lineOf(index)
                    val itemRatio = getAspectRatio(index)

                    // 여백
                    val richMediaPadding = when {
                        gridLayout().isRichMediaLine(slotIndex) -> {
                            val richMediaPaddingInDip = richMediaPaddingInDp.left + richMediaPaddingInDp.right
                            DeviceUtils.dpToPixels(applicationContext, richMediaPaddingInDip)
                        }
                        else -> 0
                    }
                    // Rich media padding is removed before splitting; a full-span item ignores
                    // both padding and spacing.
                    val slotSize = splitSpace(totalWidth - richMediaPadding)
                    SizeF(
                        when (span) {
                            spanCount() -> totalWidth.toFloat()
                            else -> (slotSize[startValueOfSpace + span] - slotSize[startValueOfSpace]).toFloat() - ((spanCount() - 1) * itemSpacing) / spanCount().toFloat()
                        }, when (span) {
                        spanCount() -> totalWidth.toFloat()
                        else -> (slotSize[startValueOfSpace + span] - slotSize[startValueOfSpace]).toFloat() - ((spanCount() - 1) * itemSpacing) / spanCount().toFloat()
                    } / itemRatio
                    )
                }
            }
        }.also { measuredSizes = it }

    fun calcTotalHeight(
        parent: ViewGroup,
        maxWidth: Int,
        maxHeight: Int,
        richMediaPaddingInDp: Rect
    ): Int =
        with(
            with(parent) {
                Pair(
                    paddingLeft + paddingRight,
                    paddingTop + paddingBottom
                )
            }
        ) {
            val lineWidth = maxWidth - first
            // The result is (lines - 1) * itemSpacingDp + contentHeight + vertical padding, e.g. 3
            // lines, spacing 8, content 600 and padding 20 give 636.
            when (layoutOrientation()) {
                // A horizontal layout counts spanCount rows as its lines.
                Orientation.HORIZONTAL -> spanCount() to when (isFixedSizeSlots) {
                    true -> {
                        val defaultBannerSize =
                            DeviceUtils.dpToPixels(applicationContext, layoutInfo.defaultHeightDp())
                        // The default banner height is clamped only by a positive, smaller
                        // maxHeight: with a default of 100 px, a maxHeight of 80 gives 80, while
                        // -1, 0 or 150 give 100.
                        if (maxHeight in 1 until defaultBannerSize) {
                            maxHeight
                        } else {
                            defaultBannerSize
                        }
                    }
                    else -> {
                        // Uses the same weight fold as horizontal measureForWidth; the content
                        // height is the per-span height times spanCount, truncated to Int.
                        val singleItemWidthSize =
                            with(parent) {
                                val shareWidth =
                                    (0 until (lineCount())).fold(0f to 0f) { acc, index ->
                                        val rowValueIndex = firstItemOfLine(index)
                                        val span = spanSizeOf(rowValueIndex)

                                        // 여백
                                        val richMediaPadding = when {
                                            gridLayout().isRichMediaLine(index) -> {
                                                val richMediaPaddingInDip =
                                                    richMediaPaddingInDp.top + richMediaPaddingInDp.bottom
                                                val richMediaPaddingInPx =
                                                    DeviceUtils.dpToPixels(applicationContext, richMediaPaddingInDip)
                                                richMediaPaddingInPx / spanCount()
                                            }
                                            else -> 0
                                        }
                                        val itemRatio = getAspectRatio(rowValueIndex)
                                        //총 너비에서 여백 제외
                                        acc.first + ((span - 1) * itemSpacingDp - (richMediaPadding * span)) * itemRatio to acc.second + span * itemRatio
                                    }
                                (lineWidth - (lineCount() - 1) * itemSpacing - shareWidth.first) / shareWidth.second
                            }
                        (singleItemWidthSize * spanCount()).toInt()
                    }
                }
                // Adds the height of the first item of each line, each truncated to Int, using the
                // same width rule as vertical measureForWidth.
                Orientation.VERTICAL -> lineCount() to (0 until (lineCount()))
                    .fold(0) { acc, currIndex ->
                        val rowValueIndex = firstItemOfLine(currIndex)
                        val startValueOfSpace = spanOffsetOf(rowValueIndex)

                        val span = spanSizeOf(rowValueIndex)
                        // 여백
                        val richMediaPadding = when {
                            gridLayout().isRichMediaLine(currIndex) -> {
                                val richMediaPaddingInDip = richMediaPaddingInDp.left + richMediaPaddingInDp.right
                                DeviceUtils.dpToPixels(applicationContext, richMediaPaddingInDip)
                            }
                            else -> 0
                        }
                        val slotSize = splitSpace(lineWidth - richMediaPadding)
                        acc + (when (span) {
                            spanCount() -> lineWidth.toFloat()
                            else -> (slotSize[startValueOfSpace + span] - slotSize[startValueOfSpace]).toFloat() - ((spanCount() - 1) * itemSpacing) / spanCount().toFloat()
                        } / getAspectRatio(rowValueIndex)).toInt()
                    }
            }.let { (lines, contentHeight) ->
                (lines - 1) * itemSpacingDp + contentHeight + second
            }
        }

    /**
     * Maps the grid orientation to the matching RecyclerView constant.
     */
    val orientation: Int
        get() = when (layoutOrientation()) {
            Orientation.HORIZONTAL -> RecyclerView.HORIZONTAL
            Orientation.VERTICAL -> RecyclerView.VERTICAL
        }

    fun getSlotsType(): SlotsType {
        return slotsType
    }
    fun getLayoutInfo(): SizeSpanLayout {
        return layoutInfo
    }

    fun getItemSpacingDp(): Int {
        return itemSpacingDp
    }

    fun getItemSpacing(): Int {
        return itemSpacing
    }

    fun getMeasureKey(): String? {
        return measureKey
    }

}
