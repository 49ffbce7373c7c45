/*
 * Data binding adapters that let layout XML feed lists into RecyclerView adapters, format
 * percentage text, load profile and TV banner images through GlideUtil, add divider decorations
 * and set star ratings. Each is a JVM static function so that generated binding code can call it
 * directly.
 */
package com.prinorio.base

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.willy.ratingbar.ScaleRatingBar
import com.prinorio.R
import com.prinorio.custom.DividerDecoration
import com.prinorio.custom.DividerHorizontalDecoration
import com.prinorio.extension.toFloatSafe
import com.prinorio.util.Converter
import com.prinorio.util.GlideUtil
import kotlin.math.roundToInt

object BaseBindingAdapter {
    @BindingAdapter("listItems")
    @JvmStatic
    fun bindItems(recyclerView: RecyclerView, items: List<Any>?) {
        // Only an adapter of type ViewTypeRecyclerViewAdapter receives the list. A missing or
        // different adapter leaves the view unchanged, and a null list is passed on as it is.
        recyclerView.adapter?.let {
            if (it is ViewTypeRecyclerViewAdapter<*>) {
                @Suppress("UNCHECKED_CAST")
                (it as ViewTypeRecyclerViewAdapter<Any>).setItems(items)
            }
        }
    }

    @BindingAdapter("percentStr")
    @JvmStatic
    fun percentStr(textView: TextView, data: String?) {
        // Null and "-" both match the first branch, which passes data through, so "-" is shown as
        // it is and null clears the text. Any other value is parsed and rounded; for example
        // "12.4" becomes 12 before Converter and R.string.percent_int format it.
        val str = when (data ?: "-") {
            "-" -> data
            else -> textView.context.getString(
                R.string.percent_int,
                Converter.toFormattedNum(data?.toFloatSafe()?.roundToInt())
            )
        }
        textView.text = str
    }

    @BindingAdapter("analystProfile", "profileSize")
    @JvmStatic
    fun analystProfile(imageView: ImageView, data: String?, profileSize: Int) {
        // A null or empty URL leaves the ImageView untouched, so it keeps any image it already
        // holds.
        data?.takeIf { it.isNotEmpty() }?.let { profile ->
            GlideUtil.loadImageRadius(imageView, profile, 12, profileSize, R.drawable.icn_no_profile)
        }
    }

    @BindingAdapter("tvBanner", "tvChannel")
    @JvmStatic
    fun tvBanner(imageView: ImageView, banner: String?, channel: String?) {
        // A missing or empty channel hides the view. Otherwise the channel name picks the drawable
        // passed with banner to GlideUtil.loadImage, and unknown names get btn_tv_default.
        channel?.takeIf { it.isNotEmpty() }?.let {
            imageView.visibility = View.VISIBLE
            val default = when (channel) {
                "naver" -> R.drawable.btn_tv_naver
                "youtube" -> R.drawable.btn_tv_youtube
                "afreeca" -> R.drawable.btn_tv_afreeca
                "kakao" -> R.drawable.btn_tv_kakao
                "twitch" -> R.drawable.btn_tv_twitch
                else -> R.drawable.btn_tv_default
            }
            GlideUtil.loadImage(imageView, banner, ImageView.ScaleType.FIT_CENTER, default)
        } ?: imageView.run { visibility = View.GONE }
    }

    /**
     * Because requireAll is false, any attribute can be left out; missing ones give zero height,
     * zero padding and a transparent color. Each call adds one more decoration and removes none
     * added before.
     */
    @BindingAdapter(value = ["dividerHeight", "dividerPadding", "dividerColor"], requireAll = false)
    @JvmStatic
    fun setDivider(
        recyclerView: RecyclerView,
        dividerHeight: Float?,
        dividerPadding: Float?,
        @ColorInt dividerColor: Int?
    ) {
        recyclerView.addItemDecoration(
            DividerDecoration(
                dividerHeight ?: 0f,
                dividerPadding ?: 0f,
                dividerColor ?: Color.TRANSPARENT
            )
        )
    }

    @BindingAdapter(
        value = ["horizonDividerWidth", "horizonDividerPadding", "horizonDividerColor"],
        requireAll = false
    )
    @JvmStatic
    fun setHorizontalDivider(
        recyclerView: RecyclerView,
        dividerWidth: Float?,
        dividerPadding: Float?,
        @ColorInt dividerColor: Int?
    ) {
        recyclerView.addItemDecoration(
            DividerHorizontalDecoration(
                dividerWidth ?: 0f,
                dividerPadding ?: 0f,
                dividerColor ?: Color.TRANSPARENT
            )
        )
    }

    @BindingAdapter("starRating")
    @JvmStatic
    fun starRating(view: ScaleRatingBar, value: Float) {
        view.rating = value
    }

}
