/*
 * Passes a product's rating count and average to setStarRatingAutoVisible of the AdsStarRating
 * base.
 */
package com.telvilia.ads.custom.widget

import android.content.Context
import android.util.AttributeSet
import com.telvilia.ads.R

class AdsProductStarRating @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AdsStarRating(context, attrs, defStyleAttr, defStyleRes = R.style.AdsStarRating),
    AdsWidgetProduct {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value
            // A null model or product leaves the previously drawn rating in place.
            value?.product?.also {
                setStarRatingAutoVisible(it.ratingCount, it.ratingAverage)
            }
        }
}
