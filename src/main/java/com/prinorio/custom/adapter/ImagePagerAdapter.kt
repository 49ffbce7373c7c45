/*
 * Shows a swipeable pager with one inflated layout_image page per string in items, each loaded
 * into its ImageView through GlideUtil. Tapping a page opens the photo viewer with the whole list,
 * nickName and the tapped index.
 */
package com.prinorio.custom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.prinorio.R
import com.prinorio.extension.getActivity
import com.prinorio.util.ActivityUtil
import com.prinorio.util.GlideUtil

class ImagePagerAdapter : PagerAdapter() {
    val items = ArrayList<String>()
    var nickName: String = ""

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page root returned by instantiateItem serves as the key object, so this cast assumes
        // layout_image's root view is a ConstraintLayout.
        return view == `object` as ConstraintLayout
    }

    override fun getCount(): Int {
        return items.count()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val root = LayoutInflater.from(container.context)
            .inflate(R.layout.layout_image, container, false)
        val imageView = root.findViewById<ImageView>(R.id.image)
        GlideUtil.loadImage(imageView, items[position])
        root.setOnClickListener { ActivityUtil.startPhotoViewActivity(container.context.getActivity(), items, nickName, position) }
        container.addView(root)
        return root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Copies the given list into items rather than keeping a reference to it, so later changes to
     * the caller's list do not reach the pager until replaceAll runs again.
     */
    fun replaceAll(list: ArrayList<String>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
