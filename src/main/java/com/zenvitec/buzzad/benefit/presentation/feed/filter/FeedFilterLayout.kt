/*
 * Horizontal, scrollable row of filter chips with a single selection. A RecyclerView inside the
 * frame shows each FeedFilter's text in an inflated TextView. Tapping a different chip moves the
 * selection, redraws both chips and reports the filter to the listener. Text and background colors
 * come from optional state lists keyed on the selected state. These lists are applied only when a
 * chip view is created, so they must be set before the list is first shown.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.filter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.presentation.feed.R

public class FeedFilterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView: RecyclerView
    private val layoutManager: LinearLayoutManager
    private var onFilterChangedListener: OnFilterChangedListener? = null
    private var filterColorStateList: ColorStateList? = null
    private var backgroundColorStateList: ColorStateList? = null

    /**
     * Items count as the same when the whole filter is equal, and as having the same contents when
     * the type matches. submitList uses these checks to work out what changed.
     */
    private val listAdapter = object : ListAdapter<FeedFilter, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<FeedFilter>() {
            override fun areItemsTheSame(oldItem: FeedFilter, newItem: FeedFilter): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: FeedFilter, newItem: FeedFilter): Boolean {
                return oldItem.type == newItem.type
            }
        }
    ) {
        // Index of the selected chip, starting at the first one. Selection is kept by position, so
        // after submitList the same index stays selected even if a different filter now sits
        // there.
        private var selectedPosition: Int = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(
                R.layout.bz_view_feed_filter,
                parent,
                false
            ) as TextView
            filterColorStateList?.let {
                view.setTextColor(it)
            }
            backgroundColorStateList?.let {
                // Wrapping and mutating the background means the tint changes only this chip's
                // drawable, not other views that share the drawable state. SRC mode makes the tint
                // color replace the drawable's colors instead of blending with them.
                val wrappedDrawable = DrawableCompat.wrap(view.background).mutate()
                view.background = wrappedDrawable
                DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC)
                DrawableCompat.setTintList(wrappedDrawable, it)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.let {
                it as TextView
                val item = getItem(position)
                it.text = item.displayText
                it.isSelected = position == selectedPosition
                // Tapping the chip that is already selected does nothing. Otherwise the old and
                // new positions are both rebound, so only the new chip shows as selected, and the
                // listener receives the filter.
                it.setOnClickListener { _ ->
                    getItem(position)?.let { filter ->
                        val previousPosition = selectedPosition
                        if (position != previousPosition) {
                            selectedPosition = position
                            notifyItemChanged(previousPosition)
                            notifyItemChanged(position)
                            it.isSelected = true
                            onFilterChangedListener?.onFilterChanged(filter)
                        }
                    }
                }
            }
        }
    }

    /**
     * Number of filters currently submitted, not the number of RecyclerView children.
     */
    public fun getItemCount(): Int = listAdapter.itemCount

    public fun setBackgroundColorStateList(colorStateList: ColorStateList?) {
        this.backgroundColorStateList = colorStateList
    }

    public fun setFilterColorStateList(colorStateList: ColorStateList?) {
        this.filterColorStateList = colorStateList
    }

    public fun setFilters(filters: List<FeedFilter>) {
        listAdapter.submitList(filters)
    }

    public fun setOnFilterChangedListener(listener: OnFilterChangedListener) {
        this.onFilterChangedListener = listener
    }

    init {
        // The RecyclerView takes this layout's attrs and style, bzv_space_16 padding at the top
        // and bottom, edge padding from SpacingItemDecoration and, only if the space drawable
        // resolves, a horizontal divider between chips.
        recyclerView = RecyclerView(context, attrs, defStyleAttr).apply {
            val verticalPadding = resources.getDimensionPixelSize(R.dimen.bzv_space_16)
            setPadding(0, verticalPadding, 0, verticalPadding)
            isHorizontalFadingEdgeEnabled = true
            addItemDecoration(SpacingItemDecoration())
            DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
                .apply {
                    ContextCompat.getDrawable(context, R.drawable.bz_feed_filter_space)?.let {
                        setDrawable(it)
                        addItemDecoration(this)
                    }
                }
        }
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = listAdapter
        addView(recyclerView)
    }

    /**
     * Pads the outer ends of the row: the first chip gets left padding, the last gets right
     * padding, and the others get none. With five chips, position 0 gets left, position 4 gets
     * right, and positions 1 to 3 get nothing. With one chip, the first branch matches, so it gets
     * only left padding.
     */
    private class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemPosition = parent.getChildAdapterPosition(view)
            val padding = view.context.resources.getDimensionPixelSize(R.dimen.bzv_space_16)
            when (itemPosition) {
                0 -> {
                    outRect.left = padding
                }
                state.itemCount - 1 -> {
                    outRect.right = padding
                }
                else -> {
                    outRect.setEmpty()
                }
            }
        }
    }
}
