/*
 * Holds the data binding adapters that layouts call through custom XML attributes. They load
 * images through GlideUtil with a chosen scale type and an optional fallback drawable. They also
 * set name colours, relative dates and HTML-styled video titles on TextViews, and they toggle
 * visibility, enabled and selected states. The listener adapters connect SwipeRefreshLayout and
 * RecyclerView to callbacks supplied by the layout.
 */
package com.prinorio.custom.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.prinorio.R
import com.prinorio.custom.listener.PageScrollListener
import com.prinorio.extension.toGone
import com.prinorio.extension.toResString
import com.prinorio.extension.toVisible
import com.prinorio.util.CommonUtils
import com.prinorio.util.GlideUtil

object CommonBindingAdapter {


    @BindingAdapter("setImage")
    @JvmStatic
    fun ImageView.setImage(url: String?) {
        // A null or empty url returns without touching the view, so a recycled view keeps whatever
        // image it showed before.
        if (url.isNullOrEmpty()) return
        GlideUtil.loadImage(this, url, ScaleType.CENTER_CROP)
    }

    @BindingAdapter("setImageGone")
    @JvmStatic
    fun ImageView.setImageGone(url: String?) {
        // An empty url hides the view with GONE. A non-empty one makes the view visible again
        // before loading, so a view hidden on an earlier bind shows up again.
        if (url.isNullOrEmpty()) {
            toGone()
        } else {
            toVisible()
            GlideUtil.loadImage(this, url, ScaleType.CENTER_CROP)
        }
    }

    @BindingAdapter("setImageGoneFixCenter")
    @JvmStatic
    fun ImageView.setImageGoneFixCenter(url: String?) {
        // Same as setImageGone, except the image is scaled with FIT_CENTER rather than cropped.
        if (url.isNullOrEmpty()) {
            toGone()
        } else {
            toVisible()
            GlideUtil.loadImage(this, url, ScaleType.FIT_CENTER)
        }
    }


    @BindingAdapter("setProfileImage")
    @JvmStatic
    fun ImageView.setProfileImage(url: String?) {
        // The url goes to GlideUtil without a null check, together with the icn_no_profile
        // drawable.
        GlideUtil.loadImage(this, url, ScaleType.CENTER_CROP, R.drawable.icn_no_profile)
    }

    @BindingAdapter("setMainProfile")
    @JvmStatic
    fun ImageView.setMainProfile(url: String?) {
        GlideUtil.loadImageInMain(this, url, ScaleType.CENTER_CROP, R.drawable.icn_no_profile)
    }

    @BindingAdapter("setNameManager", "setNameManagerWrite")
    @JvmStatic
    fun TextView.setNameManager(isManager: Boolean?, isWrite: Boolean) {
        // isWrite is checked first, so it wins over isManager. A null isManager counts as not a
        // manager and gives black text.
        if (isWrite) setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        else if (isManager == true) setTextColor(
            ContextCompat.getColor(
                context,
                R.color.manager_text_color
            )
        )
        else setTextColor(
            ContextCompat.getColor(
                context,
                R.color.black
            )
        )
    }

    @BindingAdapter("setRegisteredDate")
    @JvmStatic
    fun TextView.setRegisteredDate(registeredDate: String?) {
        // Any exception from the period formatter, as well as a null or empty date, leaves the
        // text empty.
        val result = try {
            if (registeredDate.isNullOrEmpty()) "" else CommonUtils.getPeriodTimeGenerator(
                context, registeredDate
            )
        } catch (e: Exception) {
            ""
        }
        text = result
    }

    @BindingAdapter("videoCategory", "videoTitle")
    @JvmStatic
    fun setVideoTitle(view: TextView, category: String, title: String) {
        // Categories "g" and "s" keep this default colour. An unknown category also keeps it but
        // shows the sc1 label.
        var color = "#223554"
        val resID = toResString(
            when (category) {
                "g" -> R.string.w_channel_main_vs_title
                "s" -> R.string.w_channel_main_Sportainer_title
                "bk1" -> {
                    color = "#EE265A"
                    R.string.video_center_bk1
                }

                "bk2" -> {
                    color = "#F09525"
                    R.string.video_center_bk2
                }

                "bs1" -> {
                    color = "#2EA1D2"
                    R.string.video_center_bs1
                }

                "sc1" -> {
                    color = "#254825"
                    R.string.video_center_sc1
                }

                else -> R.string.video_center_sc1
            }
        )
        // The lounge_video_title format string takes the colour, the category label and the title
        // in that order, and the result is parsed as HTML.
        val html = view.context.resources.getString(R.string.lounge_video_title, color, resID, title)
        view.text = CommonUtils.fromHtml(html)
    }

    @BindingAdapter("setText")
    @JvmStatic
    fun TextView.setString(text: String?) {
        // A null value leaves the current text unchanged instead of clearing it.
        if (text != null) this.text = text
    }

    @JvmStatic
    @BindingAdapter("setOnRefreshListener")
    fun setOnRefreshListener(view: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener) {
        view.setOnRefreshListener(listener)
    }

    @JvmStatic
    @BindingAdapter("setPageScrollListener")
    fun setPageScrollListener(view: RecyclerView, pageListener: PageScrollListener) {
        // addOnScrollListener adds to the listeners already on the view and does not replace them,
        // so each call attaches one more.
        view.addOnScrollListener(pageListener)
    }

    @JvmStatic
    @BindingAdapter("isVisible")
    fun isVisible(view: View, isVisible: Boolean) {
        // false uses GONE, which frees the layout space, while isInVisible below uses INVISIBLE,
        // which keeps it.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("isInVisible")
    fun isInVisible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("isEnable")
    fun isEnable(view: View, isEnable: Boolean) {
        view.isEnabled = isEnable
    }

    @JvmStatic
    @BindingAdapter("isSelected")
    fun isSelected(view: View, isSelect: Boolean) {
        view.isSelected = isSelect
    }
}
