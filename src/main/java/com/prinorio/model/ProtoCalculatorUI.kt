/*
 * Row types produced by ProtoCalculator.toWinnerList; Footer is a single shared object.
 */
package com.prinorio.model

import com.prinorio.model.gamelist.MainListItem

sealed class ProtoCalculatorUI {
    class HeaderToWinner(val match: MainListItem) : ProtoCalculatorUI()
    class Winner(val match: MainListItem) : ProtoCalculatorUI()
    object Footer : ProtoCalculatorUI()
}
