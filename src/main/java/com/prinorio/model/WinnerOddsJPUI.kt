/*
 * Row types for an odds list: header, an OddsJp row, a footer carrying WinnerRateInfo, or empty
 * view.
 */
package com.prinorio.model

import com.prinorio.network.respone.OddsJp
import com.prinorio.network.respone.WinnerRateInfo

sealed class WinnerOddsJPUI {
    // header
    class Header : WinnerOddsJPUI()

    // Oddsjp
    class WinnerOddsJP(val oddsJP: OddsJp) : WinnerOddsJPUI()

    //footer
    class Footer(val footer : WinnerRateInfo) : WinnerOddsJPUI()

    // 빈 뷰
    class Empty : WinnerOddsJPUI()
}
