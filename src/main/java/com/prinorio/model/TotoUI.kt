package com.prinorio.model

import com.prinorio.model.ad.BannerInfo
import com.prinorio.model.match.SportsTotoMatch
import com.prinorio.network.respone.proto.TotoExpectedHitAmount

/**
 * Footer here is one shared object, while TotoJPUI and WinnerUI create a new Footer each time.
 */
sealed class TotoUI {
    class Header(val s_date : String?, val e_date :String?) : TotoUI()
    // 축구토토 매치 UI
    class Toto(val match: SportsTotoMatch) : TotoUI()

    // 축구토토 언더오버 매치 UI
    class UnderOver(val match: SportsTotoMatch) : TotoUI()

    // 축구토토 광고 UI
    class Banner(val banner: List<BannerInfo>) : TotoUI()

    // 축구토토 적중금액 기대 UI
    class ExpectedHitAmount(
        val totoExpectedHitAmount: TotoExpectedHitAmount?
    ) : TotoUI()

    /**
     * rate may be null, unlike TotoJPUI.RefundInfo.
     */
    class RefundInfo(val rate : String?) : TotoUI()

    // footer
    object Footer : TotoUI()

}
