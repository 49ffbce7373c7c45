/*
 * Pairs a home and an away list of strings, each empty by default.
 */
package com.prinorio.model.match

data class SetScoreInfo(
    val home: List<String>? = emptyList(),
    val away: List<String>? = emptyList(),
)
