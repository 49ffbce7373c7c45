/*
 * Describes a paid betting-line entry: subject, receipt, three rate results and analysis info,
 * with Gson mapping the JSON keys rate1, rate2 and rate3 onto named fields.
 */
package com.prinorio.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BettingLineContent(
    val subject: String?="",

    val receipt: String?,

    @SerializedName("rate1")
    val mainRate : BettingLineRateResult?,

    @SerializedName("rate2")
    val subRate : BettingLineRateResult?,

    @SerializedName("rate3")
    val highRate : BettingLineRateResult?,

    val analysis_info: AnalysisInfo?
): PaidContent(), Serializable {
    override fun toString(): String {
        return "BettingLineContent(subject=$subject, receipt=$receipt, mainRate=$mainRate, subRate=$subRate, highRate=$highRate, analysis_info=$analysis_info)"
    }
}
