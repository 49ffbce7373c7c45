/*
 * Draws a 1dp horizontal line under each visible child of a RecyclerView, spanning the padded
 * width. A line touching a CheerLiveCommentItemHolder row, above or below it, uses the primary
 * colour, and other lines use grey010. The last child always gets a grey line.
 */
package com.prinorio.custom.decoration

import android.graphics.Canvas
import android.graphics.Paint

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.prinorio.R
import com.prinorio.base.ScoreApp
import com.prinorio.ui.detail.CheerLiveCommentItemHolder
import com.prinorio.util.ScreenUtils

class GameDetailCheerDecoration : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint()
    private val liveCommentPaint = Paint()
    /**
     * Converted to pixels once, at construction, from the application context.
     */
    private val height = ScreenUtils.dpToPixel(ScoreApp.applicationContext(), 1)


    init {
        paint.color =
            ContextCompat.getColor(ScoreApp.applicationContext(), R.color.grey010)
        liveCommentPaint.color =
            ContextCompat.getColor(ScoreApp.applicationContext(), R.color.primary)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val left = parent.paddingStart.toFloat()
        val right = (parent.width - parent.paddingEnd).toFloat()


        for(i in 0 until parent.childCount) {

            val item = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(item)
            val params = item.layoutParams as RecyclerView.LayoutParams

            // The line starts just below the child's bottom margin; for example, bottom 300 with
            // margin 0 and 1dp=3px gives a rect from 300 to 303.
            val top = (item.bottom + params.bottomMargin).toFloat()
            val bottom = height + top

            // The last child has no next holder to compare with, so it always gets the grey line
            // and the loop ends.
            if (parent.childCount - 1 == i)
            {
                c.drawRect(left, top, right, bottom, paint)
                break
            }

            val nextHolder = parent.getChildViewHolder(parent.getChildAt(i + 1))

            // A line is coloured if the row on either side of it is a live comment.
            if (holder is CheerLiveCommentItemHolder || nextHolder is CheerLiveCommentItemHolder)
                c.drawRect(left, top, right, bottom, liveCommentPaint)
            else
                c.drawRect(left, top, right, bottom, paint)
        }
    }
}
