/*
 * Holds win, draw and lose counts as Double values.
 */
package com.prinorio.model

data class TotoReceiptCount(
    val winCnt : Double,
    val drawCnt :Double,
    val loseCnt : Double)
