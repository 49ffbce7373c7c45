/*
 * Data binding calls this adapter to fill a RecyclerView with live comment items from an
 * observable list set through the liveCommentListItems attribute.
 */
package com.prinorio.ui.detail.liveComment

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.network.respone.detail.LiveCommentResponse
import kotlin.jvm.JvmStatic

object LiveCommentBindingAdapter {
    @JvmStatic
    @BindingAdapter("liveCommentListItems")
    fun RecyclerView.setLiveCommentListItems(listItems: ObservableArrayList<LiveCommentResponse.LiveCommentListItem>) {
        // Rebinds reuse the installed adapter, so each RecyclerView keeps one adapter. If the
        // adapter is missing or of another type, a new LiveCommentListAdapter is created and
        // installed.
        val adapter = adapter as? LiveCommentListAdapter ?: LiveCommentListAdapter().also {
            this.adapter = it
        }
        adapter.addAll(listItems)
    }
}
