package com.prinorio.model

import com.prinorio.model.ad.BannerInfo
import com.prinorio.model.match.SportsLotteryMatch

/**
 * Footer and Empty are classes, so each instance is distinct and never equal to another.
 */
sealed class WinnerUI {
    class Header(val s_date: String?, val e_date: String?) : WinnerUI()

    // 승자마틴 매치 UI
    class WinnerJP(val match: SportsLotteryMatch) : WinnerUI()

    // 승자마틴 광고 UI
    class Banner(val banner: List<BannerInfo>) : WinnerUI()

    // footer
    class Footer : WinnerUI()

    // 빈 뷰
    class Empty : WinnerUI()

}
