/*
 * Serializable PaidContent record of nullable fields; only subject has a default, an empty string.
 */
package com.prinorio.model

import java.io.Serializable

data class TotoContent(
    val game_category : String?,
    val subject : String?="",
    val receipt : String?,
    val carry_over : String?,
    val combination : String?,
    val result : String?,
    val analysis_info: AnalysisInfo?) : PaidContent(), Serializable {
}
