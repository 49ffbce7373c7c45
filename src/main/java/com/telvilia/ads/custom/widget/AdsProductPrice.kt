/*
 * Shows the product's current price formatted by moneyFormat, or hides itself when no formatted
 * text results.
 */
package com.telvilia.ads.custom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.telvilia.ads.R
import com.telvilia.ads.tools.bindText
import com.telvilia.ads.tools.gone
import com.telvilia.ads.tools.moneyFormat
import com.telvilia.ads.tools.visible

@SuppressLint("AppCompatCustomView")
class AdsProductPrice @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextView(context, attrs, 0, R.style.AdsPriceTextView),
    AdsWidgetProduct {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value
            // also hands back the formatted string, so gone() runs only when moneyFormat returns
            // null. A null model still calls moneyFormat, with a null receiver.
            value?.product?.price.moneyFormat(context)?.also {
                bindText(it)
                visible()
            } ?: gone()
        }
}
