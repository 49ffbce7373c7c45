/*
 * Draws a divider bar of the given height and colour under every visible RecyclerView child except
 * the last, spanning the list width minus its horizontal padding and the extra inset. Drawing
 * happens in onDrawOver, and no item offsets are reserved, so each bar paints on top of whatever
 * lies just below the item.
 */
package com.prinorio.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(
    private val height: Float,
    private val padding: Float,
    @ColorInt private val color: Int
) : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint().apply {
        // The qualifier is needed because inside apply an unqualified color would resolve to
        // Paint.color and assign it to itself.
        color = this@DividerDecoration.color
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // 패딩 영역을 제외한 선 시작 및 끝 지점 계산
        val startX = parent.paddingStart + padding
        // With width 1080, paddingEnd 16 and padding 24, the bar ends at x = 1040.
        val endX = parent.width - parent.paddingEnd - padding
        // 마지막 아이템 아래에는 디바이더를 그리지 않음
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // The bar starts below the child's bottom margin, so it sits in the gap between items
            // rather than over the child.
            val dividerTop = child.bottom + params.bottomMargin.toFloat()
            val dividerBottom = dividerTop + height

            // 계산한 startX, endX 로 디바이더 그리기
            c.drawRect(startX, dividerTop, endX, dividerBottom, paint)
        }
    }
}
