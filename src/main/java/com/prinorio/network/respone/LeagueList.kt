/*
 * Describes one league by sport and name, with its seq kept as a String.
 */
package com.prinorio.network.respone

data class LeagueList(
    val sports: String,
    val name: String,
    val seq: String,
)
