/*
 * Sealed row types for a game list: a header and a year-and-round row, each wrapping a
 * MainListItem, and a sale-period row with nullable response data.
 */
package com.prinorio.model

import com.prinorio.model.gamelist.MainListItem
import com.prinorio.network.respone.list.MainTotoListResponse

sealed class TotoGameUI {
    class ProtoHeaderUI(val item: MainListItem) : TotoGameUI()

    class ProtoUI(val item: MainListItem, val gameYear: String, val gameRound: String) :
        TotoGameUI()

    class SalePeriod(
        val responseData: MainTotoListResponse.Data?,
    ) : TotoGameUI()

}
