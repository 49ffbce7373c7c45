/*
 * Gson fills these nullable fields from one JSON object; the "statistics" key lands in
 * innerStatistics.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

data class Statistics(
    @SerializedName("match")
    var match: Match? = null,

    @SerializedName("latest")
    var latest: Latest? = null,

    @SerializedName("statistics")
    var innerStatistics: InnerStatistics? = null,
)
