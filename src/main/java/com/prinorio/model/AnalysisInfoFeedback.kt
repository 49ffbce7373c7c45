/*
 * Serializable pair of first and second feedback words, both nullable strings.
 */
package com.prinorio.model

import java.io.Serializable

data class AnalysisInfoFeedback(
    val word_1st: String?,
    val word_2nd: String?
) : Serializable
