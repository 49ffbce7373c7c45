package com.telvilia.ads.custom.widget

import com.telvilia.ads.dto.AdsProduct

/**
 * [AdsProduct] 의 property 를 View 에 출력하기 위한 데이터 클래스
 */
class AdsProductWidgetModel(val product: AdsProduct) {
    /**
     * 계산된 할인율
     *
     * [product] 로 연산 후 계산할 수 없는 경우 null
     */
    val discount: Int? = run {
        // A missing price becomes NaN, so the rate is NaN and the discount null; price 8000 of
        // 10000 gives 20.
        val orgPrice: Double = product.orgPrice?.toDouble() ?: Double.NaN
        val rate: Double =
            (orgPrice - (product.price?.toDouble() ?: Double.NaN)) * 100 / orgPrice
        val avoid = rate.isNaN() || rate.isInfinite()
        val visible = 0.0 < rate && rate < 100.0
        if (avoid || !visible) {
            null
        } else {
            // Truncates toward zero, e.g. 19.9 becomes 19.
            rate.toInt()
        }
    }
}
