/*
 * Gson model holding lists of upcoming home and away games, compared by the contents of both
 * lists.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

data class NextGameThree(
    @SerializedName("home")
    val nxHome: ArrayList<NextTeam>?,
    @SerializedName("away")
    val nxAway: ArrayList<NextTeam>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextGameThree) return false
        // ArrayList equality is element by element through NextTeam.equals, so order matters and
        // two null lists match.
        if (nxHome != other.nxHome) return false
        if (nxAway != other.nxAway) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list adds 0 to the hash.
        var result = nxHome?.hashCode() ?: 0
        result = 31 * result + (nxAway?.hashCode() ?: 0)
        return result
    }
}
