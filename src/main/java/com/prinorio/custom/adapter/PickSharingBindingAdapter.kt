/*
 * Data-binding adapters for the pick detail screen: they set or reuse a reply list adapter on a
 * RecyclerView and an image adapter on a ViewPager, replacing their contents each time, and choose
 * the like icon from a nullable flag.
 */
package com.prinorio.custom.adapter

import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.prinorio.R
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse
import com.prinorio.util.GlideUtil

object PickSharingBindingAdapter {
    @BindingAdapter("setPickReplyList")
    @JvmStatic
    fun setPickReplyList(view: RecyclerView, list: ArrayList<PickDetailReplyResponse.Reply>) {
        // An adapter of another type, or none, is replaced by a new PickReplyAdapter; otherwise
        // the existing one is reused.
        var adapter = view.adapter as? PickReplyAdapter
        if (adapter == null) {
            adapter = PickReplyAdapter()
            view.adapter = adapter
        }

        adapter.replaceAll(list)
    }

    @BindingAdapter("setPagerImage")
    @JvmStatic
    fun setPagerImage(view: ViewPager, list: ArrayList<String>?) {
        // A null or empty list returns early, so the pager keeps the images it already shows.
        list ?: return
        if (list.isEmpty()) return
        var adapter = view.adapter as? ImagePagerAdapter
        if (adapter == null) {
            adapter = ImagePagerAdapter()
            view.adapter = adapter
        }

        adapter.replaceAll(list)
    }

    @BindingAdapter("setIsLike")
    @JvmStatic
    fun setIsLike(view: ImageView, isLike: Boolean?) {
        // A null flag is treated as not liked.
        if (isLike == true) {
            GlideUtil.loadImage(view, R.drawable.ic_icn_like_sel)
        } else {
            GlideUtil.loadImage(view, R.drawable.ic_icn_like_nor)
        }
    }
}
