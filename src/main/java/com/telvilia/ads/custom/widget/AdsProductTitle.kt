/*
 * Shows a product's title and reports an impression on each model assignment. When tapped, it
 * passes the current product to a tools helper.
 */
package com.telvilia.ads.custom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.telvilia.ads.R
import com.telvilia.ads.tools.jumpCoupang
import com.telvilia.ads.tools.sendImpression

@SuppressLint("AppCompatCustomView")
class AdsProductTitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextView(context, attrs, 0, R.style.AdsTitleTextView),
    AdsWidgetProduct, View.OnClickListener {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value
            // A null model empties the text and leaves visibility unchanged.
            text = value?.product?.title
            setOnClickListener(this@AdsProductTitle)
            value?.product?.sendImpression()
        }

    override fun onClick(v: View?) {
        // Resolved at click time, so the most recently assigned model decides the target.
        adsProductWidgetModel?.product?.jumpCoupang(context)
    }
}
