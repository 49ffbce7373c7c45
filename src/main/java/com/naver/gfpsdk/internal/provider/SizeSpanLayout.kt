/*
 * Grid span layout that sizes slots from their measured SizeF dimensions. Construction derives a
 * per-span unit from the item with the largest cross-axis dimension. It then builds cumulative
 * offsets from each group's largest main-axis dimension, and all span and group sizes and ratios
 * are read from these two values. The orientation decides whether width or height plays each role.
 */
package com.naver.gfpsdk.internal.provider

import android.util.SizeF
import com.naver.gfpsdk.internal.GridSpanLayout2
import com.naver.gfpsdk.internal.Orientation

internal class SizeSpanLayout(
    renderingOptions: GridSpanLayout2,
    items: List<SizeF>
) : BaseSlotLayout<SizeF>(renderingOptions, items), SpanLayout {
    /**
     * Cumulative group positions: offsets[0] is 0 and offsets[i + 1] is the end of group i;
     * buildOffsets fills them.
     */
    private val offsets = MutableList(lastIndex + 1) { 0f }
    private var unitSize = 0f
        private set

    init {
        // Both steps run at construction, and the getters read only their results.
        computeUnitSize()
        buildOffsets()
    }

    override fun getSpanRatio(spanSize: Int): Float = getSpanLength(spanSize) / getTotalSize()
    override fun getTotalSize(): Float = unitSize * spanCount
    override fun getSpanLength(spanSize: Int): Float = unitSize * spanSize
    override fun getGroupSize(spanGroupIndex: Int): Float =
        offsets[spanGroupIndex + 1] - offsets[spanGroupIndex]

    private fun computeUnitSize() {
        var maxValue = 0f
        var maxValueIdx = 0
        items.forEachIndexed { index, it ->
            val value = when (orientation) {
                Orientation.HORIZONTAL -> it.height
                Orientation.VERTICAL -> it.width
            }
            // Strict comparison keeps the first item on ties. Vertical example: the widest item,
            // 300 wide and spanning 3 spans, gives a unit of 100; with spanCount 4 the total size
            // is 400.
            if (maxValue < value) {
                maxValue = value
                maxValueIdx = index
            }
        }
        unitSize = maxValue / getSpanOf(maxValueIdx)
    }

    private fun buildOffsets() {
        val offsets = MutableList(lastIndex) { 0f }
        items.forEachIndexed { index, it ->
            val groupIdx = getGroupOf(index)
            val itemSize = offsets[groupIdx]
            val itemValue = when (orientation) {
                Orientation.HORIZONTAL -> it.width
                Orientation.VERTICAL -> it.height
            }
            // Each group keeps the largest main-axis dimension among its items.
            if (itemValue > itemSize) {
                offsets[groupIdx] = itemValue
            }
        }
        var offset = 0f
        // Prefix sum: group maxima of 50 and 80 give offsets 0, 50 and 130.
        offsets.forEachIndexed { idx, value ->
            this.offsets[idx + 1] = offset + value
            offset += value
        }
    }

    /**
     * Aspect ratio of the item's slot, width over height in both orientations; vertical example: 2
     * spans at unit 100 make it 200 wide, and in a group 80 tall that gives 2.5.
     */
    fun getItemRatio(position: Int): Float {
        val spanSize = getSpanOf(position)
        val groupIdx = getGroupOf(position)
        val itemSize = getSpanLength(spanSize)
        val groupSize = getGroupSize(groupIdx)
        return when (orientation) {
            Orientation.HORIZONTAL -> groupSize / itemSize
            Orientation.VERTICAL -> itemSize / groupSize
        }
    }

    /**
     * Share of the total length taken by one group; with offsets 0, 50 and 130, group 1 gives 80 /
     * 130.
     */
    override fun getGroupRatio(spanGroupIndex: Int): Float =
        getGroupSize(spanGroupIndex) / getTotalLength()

    override fun getTotalLength(): Float = offsets.last() - offsets[0]

}
