/*
 * Shows a product's main image. Each model assignment loads imageMainPath with Glide behind a
 * loading placeholder, reports an impression, and sets the view as its own click listener.
 */
package com.telvilia.ads.custom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.telvilia.ads.R
import com.telvilia.ads.tools.jumpCoupang
import com.telvilia.ads.tools.load
import com.telvilia.ads.tools.sendImpression
import com.telvilia.ads.view.image.RoundImageView

class AdsProductMainImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RoundImageView(context, attrs, defStyleAttr = 0, defStyleRes = R.style.AdsMainImageView),
    AdsWidgetProduct, View.OnClickListener {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value
            value?.product?.imageMainPath?.let {
                Glide.with(context).load(it, this).placeholder(R.drawable.ic_ads_placeholder_loading)
                    .into(this)
            }
            // Runs on every assignment, so setting the same model again reports another
            // impression.
            value?.product?.sendImpression()
            setOnClickListener(this@AdsProductMainImage)
        }

    override fun onClick(v: View?) {
        // Reads the model at click time, so with no model the tap does nothing.
        adsProductWidgetModel?.product?.jumpCoupang(context)
    }
}
