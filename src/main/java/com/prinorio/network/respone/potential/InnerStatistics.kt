/*
 * Groups the parsed home and away statistics under JSON keys "home" and "away"; either is null if
 * its key is missing.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

data class InnerStatistics (

    @SerializedName("home")
    var statisticsHome: StatisticsHome? = null,
    @SerializedName("away")
    var statisticsAway: StatisticsAway? = null

)
