/*
 * Builds a padded TextView and fills it with the formatted reward string on each bind.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.header

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvitec.buzzad.benefit.presentation.feed.R

/** The feed's header by default: the reward the feed still holds. */
open class DefaultFeedHeaderViewAdapter : FeedHeaderViewAdapter {
    override fun onCreateView(context: Context, parent: ViewGroup?): View =
        TextView(context).apply {
            val padding = resources.getDimensionPixelSize(R.dimen.bzv_space_16)
            setPadding(padding, padding, padding, padding)
        }

    /**
     * The cast assumes the view came from onCreateView; any other view type throws
     * ClassCastException.
     */
    override fun onBindView(view: View, reward: Int) {
        (view as TextView).text = view.context.getString(R.string.bz_feed_header_reward, reward)
    }

    /**
     * Nothing is held here, so there is nothing to release.
     */
    override fun onDestroyView() = Unit
}
