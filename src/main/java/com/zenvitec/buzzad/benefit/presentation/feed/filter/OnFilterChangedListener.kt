/*
 * Callback that receives the new FeedFilter whenever the filter changes.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.filter

interface OnFilterChangedListener {
    fun onFilterChanged(filter: FeedFilter)
}
