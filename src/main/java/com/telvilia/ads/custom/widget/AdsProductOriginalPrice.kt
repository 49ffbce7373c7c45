/*
 * Shows the pre-discount price only when the model has a discount, and hides itself otherwise.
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
class AdsProductOriginalPrice @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextView(context, attrs, 0, R.style.AdsOriginalPriceTextView),
    AdsWidgetProduct {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value
            // discount is null unless the rate lies strictly between 0 and 100. An orgPrice of
            // 10000 with a price of 7500 gives 25 and shows the view, while a price at or above
            // orgPrice hides it.
            if (value?.discount == null) {
                gone()
                return
            }
            bindText(value.product.orgPrice?.moneyFormat(context))
            visible()
        }
}
