/*
 * Gson model holding the home and away entries of the next game. Equality and hashing use only
 * each side's gameDate, so equal objects get equal hash codes.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

data class NextGame(
    @SerializedName("home")
    var nxHome: NextTeam? = null,
    @SerializedName("away")
    var nxAway: NextTeam? = null
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextGame) return false
        val (nxh, nxa) = other
        // A null side and a null gameDate compare the same way, so two empty NextGame objects are
        // equal.
        if (nxh?.gameDate == this.nxHome?.gameDate && nxa?.gameDate == this.nxAway?.gameDate)
            return true
        return false
    }

    override fun hashCode(): Int {
        var result = nxHome?.gameDate?.hashCode() ?: 0
        result = 31 * result + (nxAway?.gameDate?.hashCode() ?: 0)
        return result
    }
}
