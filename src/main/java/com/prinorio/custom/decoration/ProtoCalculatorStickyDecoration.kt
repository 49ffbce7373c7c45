/*
 * Draws a sticky match header pinned to the top of a RecyclerView backed by ProtoCalculateAdapter.
 * On every frame onDrawOver takes the topmost visible item and walks back to the nearest
 * HeaderToWinner entry. It builds or reuses a header view for that match, measures it, and paints
 * it over the list. When the next header row reaches the pinned header's bottom edge, the pinned
 * header is drawn shifted up so the incoming header pushes it off. Header views are inflated
 * off-screen and kept in a map for reuse.
 */
package com.prinorio.custom.decoration

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R
import com.prinorio.custom.adapter.ProtoCalculateAdapter
import com.prinorio.databinding.LayoutProtoWinnerHeaderRowBinding
import com.prinorio.extension.toGone
import com.prinorio.extension.toResColor
import com.prinorio.extension.toResString
import com.prinorio.model.ProtoCalculatorUI
import com.prinorio.model.gamelist.MainListItem
import com.prinorio.util.CommonUtils
import java.util.Locale

class ProtoCalculatorStickyDecoration : RecyclerView.ItemDecoration() {

    // Header views cached by the hash code of their match
    private val headerViewCache = mutableMapOf<Int, View>()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Child 0 is the first laid-out child, so it is used as the item currently at the top
        // edge; an empty list draws nothing.
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerView = getHeaderLayoutView(parent, topPosition) ?: return
        // Layout must run before reading headerView.bottom, which is the contact line checked
        // next.
        fixLayoutSize(parent, headerView)
        val childInContact = getChildInContact(parent, headerView.bottom)
        childInContact?.let {
            val currentPosition = parent.getChildAdapterPosition(it)
            if (currentPosition != RecyclerView.NO_POSITION) {
                // Only a header row touching the pinned header triggers the push-up effect;
                // ordinary rows slide underneath it.
                if (isHeader(parent,currentPosition)) {
                    moveHeader(c, headerView, it)
                    return
                }
            }
        }
        drawHeader(c, headerView)
    }

    private fun getHeaderLayoutView(list: RecyclerView, position: Int): View? {
        val adapter = list.adapter as? ProtoCalculateAdapter ?: return null
        // Walks backwards from the top item so the header in effect is the closest one at or above
        // it; if no header precedes it, nothing is drawn.
        for (i in position downTo 0) {
            val item = adapter.currentList.getOrNull(i)
            if (item is ProtoCalculatorUI.HeaderToWinner) {
                val key = item.match.hashCode()
                return headerViewCache.getOrPut(key) { getProtoMatchHeaderView(item.match, list) }
            }
        }
        return null
    }

    /**
     * Returns the first child whose span holds the point (top <= point < bottom). For example,
     * with contactPoint 80, a child spanning 60..140 matches, but one spanning 80..80 or 90..150
     * does not.
     */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        var childInContact: View? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.bottom > contactPoint) {
                if (child.top <= contactPoint) {
                    childInContact = child
                    break
                }
            }
        }
        return childInContact
    }

    private fun isHeader(view: RecyclerView, itemPosition: Int): Boolean {
        val adapter = view.adapter as? ProtoCalculateAdapter ?: return false
        val item = adapter.currentList.getOrNull(itemPosition) ?: return false
        return item is ProtoCalculatorUI.HeaderToWinner
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // Places the header's bottom on the next header's top. For example, with nextHeader.top 30
        // and a header height of 80, the offset is -50, so the header occupies -50..30.
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    private fun drawHeader(c: Canvas, header: View) {
        // Save and restore keep the translation from leaking into other drawing on the shared
        // canvas.
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View?) {
        if (view == null) return
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // An UNSPECIFIED height lets a WRAP_CONTENT header take its natural height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight,
            view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom,
            view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.measure(childWidthSpec, childHeightSpec)
        // Laying out at (0,0) makes the view's bottom equal its measured height, which onDrawOver
        // uses as the contact line.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun getProtoMatchHeaderView(item: MainListItem, root: View): View {
        val themeWrapper = root.context
        val inflater = LayoutInflater.from(themeWrapper)
        val binding = LayoutProtoWinnerHeaderRowBinding.inflate(inflater, null, false)

        // Gray lines, a white state box and a hidden live icon are set first as the default; the
        // state branches below override only what differs.
        binding.ivLineFront.setImageResource(R.drawable.ic_line_front_gray)
        binding.ivLineBack.setImageResource(R.drawable.ic_line_back_gray)
        binding.layoutState.setBackgroundResource(R.color.white)
        binding.ivLive.visibility = View.GONE
        binding.tvState.visibility = View.VISIBLE
        binding.upLine.setBackgroundResource(R.color.border_proto_title)
        binding.bottomLine.setBackgroundResource(R.color.border_proto_title)

        // States "c", "d" and "e" keep the gray lines and change only the label. Any other state
        // leaves tvState with the layout's own text.
        when (item.state) {
            "a" -> {
                binding.ivLineFront.setImageResource(R.drawable.ic_line_front_blue)
                binding.ivLineBack.setImageResource(R.drawable.ic_line_back_blue)
                binding.upLine.setBackgroundResource(R.color.proto_title_pregame)
                binding.bottomLine.setBackgroundResource(R.color.proto_title_pregame)
                binding.tvState.text = R.string.game_before.toResString()
                binding.tvState.setTextColor(R.color.black.toResColor())
            }
            "i" -> {
                binding.ivLineFront.setImageResource(R.drawable.ic_line_front_red)
                binding.ivLineBack.setImageResource(R.drawable.ic_line_back_red)
                binding.upLine.setBackgroundResource(R.color.plus_number_color)
                binding.bottomLine.setBackgroundResource(R.color.plus_number_color)
                binding.layoutState.setBackgroundResource(R.color.black)
                binding.ivLive.visibility = View.VISIBLE
                binding.tvState.text = item.game_result
                binding.tvState.setTextColor(R.color.white.toResColor())
            }
            "c" -> {
                binding.tvState.text = R.string.game_cancel.toResString()
                binding.tvState.setTextColor(R.color.plus_number_color.toResColor())
            }
            "d" -> {
                binding.tvState.text = R.string.game_delay.toResString()
                binding.tvState.setTextColor(R.color.plus_number_color.toResColor())
            }
            "e" -> {
                binding.tvState.text = R.string.game_end.toResString()
                binding.tvState.setTextColor(R.color.border_proto_title.toResColor())
            }
        }

        // Unknown sport codes hide the logo instead of leaving an empty image.
        when (item.sports) {
            "sc" -> binding.ivLogo.setImageResource(R.drawable.icn_listsub_soccer)
            "bs" -> binding.ivLogo.setImageResource(R.drawable.icn_listsub_baseball)
            "bk" -> binding.ivLogo.setImageResource(R.drawable.icn_listsub_basketball)
            "vl" -> binding.ivLogo.setImageResource(R.drawable.icn_listsub_volleyball)
            else -> binding.ivLogo.toGone()
        }

        // Reformats the stored date-time into a short month.day(weekday) hour:minute label, using
        // the Korean locale for the weekday name.
        val matchDate = CommonUtils.convertDateFormat(
            item.game_date,
            "yyyy-MM-dd HH:mm:ss",
            "MM.dd(EEE) HH:mm",
            Locale.KOREA
        )
        binding.tvLeague.text = item.league_name + " | " + matchDate

        // Only the exact value "Y" shows the highlight badge; any other value, including different
        // case, hides it.
        if (item.highlight == "Y") {
            binding.tvHighlight.visibility = View.VISIBLE
        } else {
            binding.tvHighlight.visibility = View.GONE
        }

        return binding.root
    }
}
