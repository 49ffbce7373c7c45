/*
 * Holds a hit value and a sales value, both as nullable strings.
 */
package com.prinorio.model

import java.io.Serializable

data class AnalysisInfoTop(
    val hit : String?,
    val sales : String?
):Serializable{
    override fun toString(): String {
        return "AnalysisInfoTop(hit=$hit, sales=$sales)"
    }
}
