/*
 * Pairs a rate with a result flag that decides whether the line hit.
 */
package com.prinorio.model

import java.io.Serializable

data class BettingLineRateResult(
    val rate:Float?,
    val result:String?
):Serializable{
    /**
     * True only when result is y in either case; null or any other value gives false.
     */
    fun isHit():Boolean{
        return "y".equals(result, true)
    }

    override fun toString(): String {
        return "BettingLineRateResult(rate=$rate, result=$result)"
    }
}
