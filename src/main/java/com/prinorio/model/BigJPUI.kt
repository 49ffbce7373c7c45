/*
 * Defines the closed set of row kinds a BigJPUI list can hold, so a when over it can cover every
 * subclass without an else branch.
 */
package com.prinorio.model

import com.prinorio.model.ad.BannerInfo
import com.prinorio.model.match.SportsLotteryMatch
import com.prinorio.network.respone.TotoJPExpectedHitAmount

sealed class BigJPUI {
    class BigJP(val match:SportsLotteryMatch): BigJPUI()

    /**
     * Carries the expected hit amount and date, both nullable, beside a flag saying whether rates
     * are empty.
     */
    class ExpectedJPHitAmount(val totoExpectedHitAmount:TotoJPExpectedHitAmount?,val aDate:String?,val isRateEmpty:Boolean): BigJPUI()
    class RefundInfo(val refundInfo: String): BigJPUI()
    /**
     * Footer and Empty carry no data, and as plain classes their instances compare by reference.
     */
    class Footer : BigJPUI()
    class Banner(val banner : List<BannerInfo>): BigJPUI()
    class Header(val s_date :String?,val e_date:String?): BigJPUI()
    class Empty : BigJPUI()
}
