/*
 * Holds one receipt line's win, draw and lose picks and their counts; missing counts become 1.0.
 */
package com.prinorio.model

data class ReceiptItem(
    val win   : Boolean?,
    val draw  : Boolean?,
    val lose  : Boolean?,
    val winCount  : Double?,
    val drawCount : Double?,
    val loseCount : Double?,
) {
    /**
     * Packs the picks as bit flags win=4, draw=2, lose=1, so win plus lose gives 5; a null pick
     * counts as unpicked.
     */
    val cnt: Int
        get() = (if (win   == true) 4 else 0) +
                (if (draw  == true) 2 else 0) +
                (if (lose  == true) 1 else 0)

    val count: TotoReceiptCount
        get() = TotoReceiptCount(
            winCnt  = winCount  ?: 1.0,
            drawCnt = drawCount ?: 1.0,
            loseCnt = loseCount ?: 1.0
        )
}
