/*
 * Serializable pair of top and average dividend values, both nullable strings.
 */
package com.prinorio.model

import java.io.Serializable

data class AnalysisInfoDividend(
    val top: String?,
    val avg: String?
) : Serializable
