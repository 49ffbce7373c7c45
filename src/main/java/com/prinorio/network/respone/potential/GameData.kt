/*
 * Pairs the parsed "top_info" and "statistics" objects; either stays null when its key is absent
 * from the JSON.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

data class GameData (

    @SerializedName("top_info")
    var topInfo: TopInfo? = null,
    @SerializedName("statistics")
    var statistics: Statistics? = null

)
