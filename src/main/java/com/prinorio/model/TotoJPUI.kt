/*
 * Closed set of row models for a list of SportsLotteryMatch items with banners, header dates,
 * hit-amount and refund rows; Empty and Footer are classes, so each use is a new instance.
 */
package com.prinorio.model

import com.prinorio.model.ad.BannerInfo
import com.prinorio.model.match.SportsLotteryMatch
import com.prinorio.network.respone.TotoJPExpectedHitAmount

sealed class TotoJPUI {
    // 축구토토 매치 UI
    class TotoJP(val match: SportsLotteryMatch) : TotoJPUI()

    // 축구토토 적중금액 기대 UI
    class ExpectedJPHitAmount(
        val totoExpectedHitAmount: TotoJPExpectedHitAmount?,
        val aDate: String?,
        val isRateEmpty: Boolean
    ) : TotoJPUI()

    /**
     * Unlike the other text fields here, refund text is non-null.
     */
    class RefundInfo(val refundInfo: String) : TotoJPUI()

    class Header(val s_date: String?, val e_date: String?) : TotoJPUI()
    // 축구토토 광고 UI
    class Banner(val banner: List<BannerInfo>) : TotoJPUI()
    // 빈 뷰
    class Empty : TotoJPUI()

    // footer
    class Footer : TotoJPUI()

}
