/*
 * Holds toto, home and away string lists, each defaulting to empty.
 */
package com.prinorio.model.match

data class TotoRate(
    val toto: List<String>? = emptyList(),
    val home: List<String>? = emptyList(),
    val away: List<String>? = emptyList()
)
