/*
 * Adapter that places a single FeedFilterLayout into an outer RecyclerView as its only row and
 * forwards the filters and the change listener to it. The layout is created once, with color state
 * lists taken from the feed theme. When a theme selector cannot be loaded, it falls back to
 * two-color lists built from theme colors.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.filter

import android.content.Context
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.R

public class FilterAdapter(
    private val context: Context,
    buzzAdFeedTheme: BuzzAdFeedTheme,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val feedFilterLayout = FeedFilterLayout(context).apply {
        setFilterColorStateList(
            resolveColorStateList(
                buzzAdFeedTheme.filterTextColorSelector,
                buzzAdFeedTheme.colorPrimary,
                R.color.bz_text_overlay
            )
        )

        setBackgroundColorStateList(
            resolveColorStateList(
                buzzAdFeedTheme.filterBackgroundColorSelector,
                buzzAdFeedTheme.colorPrimaryLightest,
                buzzAdFeedTheme.colorPrimary
            )
        )
    }

    /**
     * Returns the theme's selector if it loads. Any failure, including a null result hitting !!,
     * builds a fallback list instead. The selected state is listed first because the first
     * matching state wins. So a selected chip's text uses bz_text_overlay and unselected text uses
     * colorPrimary, while the background is colorPrimary when selected and colorPrimaryLightest
     * otherwise.
     */
    private fun resolveColorStateList(
        @ColorRes selectorResId: Int,
        @ColorRes defaultViewColorResId: Int,
        @ColorRes selectedViewColorResId: Int,
    ): ColorStateList? {
        return try {
            ContextCompat.getColorStateList(context, selectorResId)!!
        } catch (exception: Exception) {
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_selected),
                ),
                intArrayOf(
                    ContextCompat.getColor(context, selectedViewColorResId),
                    ContextCompat.getColor(context, defaultViewColorResId),
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Using FeedFilterLayout as adapter item should detach it from its parent
        feedFilterLayout.let {
            it.parent?.let { parent ->
                (parent as ViewGroup).removeView(it)
            }
        }
        // Every holder wraps the same view, which only works because the adapter has exactly one
        // item.
        return object : RecyclerView.ViewHolder(feedFilterLayout) {}
    }

    // The one shared layout is the only row; it lists the filters itself.
    override fun getItemCount(): Int = 1

    /**
     * Nothing to bind here, because the layout's content is set through setFilters.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) = Unit

    public fun setFilters(filters: List<FeedFilter>) {
        feedFilterLayout.setFilters(filters)
    }

    public fun setOnFilterChangedListener(onFilterChangedListener: OnFilterChangedListener) {
        feedFilterLayout.setOnFilterChangedListener(onFilterChangedListener)
    }
}
