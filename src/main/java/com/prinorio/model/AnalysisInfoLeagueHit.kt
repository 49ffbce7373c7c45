/*
 * Holds one league's hit value, keyed by a league sequence and tagged with its sport; every field
 * is a nullable string.
 */
package com.prinorio.model

import java.io.Serializable

data class AnalysisInfoLeagueHit(
    val league_info_seq : String?,
    val league_name : String?,
    val hit :String?,
    val sports : String?
): Serializable{
    /**
     * Prints every field by name, showing any missing one as null.
     */
    override fun toString(): String {
        return "AnalysisInfoLeagueHit(league_info_seq=$league_info_seq, league_name=$league_name, hit=$hit, sports=$sports)"
    }
}
