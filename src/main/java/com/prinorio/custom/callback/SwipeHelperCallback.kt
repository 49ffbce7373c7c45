package com.prinorio.custom.callback

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import kotlin.math.max
import kotlin.math.min

/**
 * Swiping a row to the left slides its content (R.id.protoView) aside and keeps it there, clamped
 * at the width of the delete button behind it. A clamped row's itemView.tag is true, which lets
 * its delete button act; clearClamp closes every row of the list.
 */
class SwipeHelperCallback : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder.itemView.findViewById<View>(R.id.protoView) == null) 0
        else makeMovementFlags(0, ItemTouchHelper.LEFT)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    // The row never leaves the list by a swipe.
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 2f

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = defaultValue * 10

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return
        val content = viewHolder.itemView.findViewById<View>(R.id.protoView) ?: return
        val clamp = clampOf(viewHolder.itemView)
        val start = if (viewHolder.itemView.tag == true) -clamp else 0f
        content.translationX = max(-clamp, min(0f, start + dX))
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val content = viewHolder.itemView.findViewById<View>(R.id.protoView) ?: return
        val clamp = clampOf(viewHolder.itemView)
        val clamped = clamp > 0f && -content.translationX >= clamp / 2
        content.translationX = if (clamped) -clamp else 0f
        viewHolder.itemView.tag = clamped
    }

    fun clearClamp(recyclerView: RecyclerView) {
        for (i in 0 until recyclerView.childCount) {
            val itemView = recyclerView.getChildAt(i)
            itemView.findViewById<View>(R.id.protoView)?.translationX = 0f
            itemView.tag = false
        }
    }

    private fun clampOf(itemView: View): Float =
        itemView.findViewById<View>(R.id.protoFavoritesDeleteBtn)?.width?.toFloat() ?: 0f
}
