/*
 * Holds six nullable strings, word1 through word6.
 */
package com.prinorio.network.respone

data class AnalystFeedbackAnswer(
    val word1: String?,
    val word2: String?,
    val word3: String?,
    val word4: String?,
    val word5: String?,
    val word6: String?
)
