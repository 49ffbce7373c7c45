/*
 * Closed set of row types, so a when over TotoExpectedCasesUI needs no else branch.
 */
package com.prinorio.model

import com.prinorio.network.respone.proto.TotoExpectedHitAmount
import com.prinorio.room.TotoMatchExpectedResult

sealed class TotoExpectedCasesUI {
    // 축구토토 기대 적중 방법 UI
    class ExpectedCase(val totoMatchExpectedResult: TotoMatchExpectedResult) :
        TotoExpectedCasesUI()

    // 축구토토 적중금액 기대 UI
    class ExpectedHitAmount(
        val totoExpectedHitAmount: TotoExpectedHitAmount?
    ) : TotoExpectedCasesUI()

    /**
     * Keeps refund text as given, null included.
     */
    class HitAmountHistory(val refundInfo: String?) : TotoExpectedCasesUI()
    /**
     * One shared instance, unlike the other rows, which are new objects per item.
     */
    object Footer : TotoExpectedCasesUI()
}
