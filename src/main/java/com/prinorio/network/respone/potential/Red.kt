/*
 * Holds the red block's set, w_set and l_set values as nullable strings under clearer names.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

data class Red  (
    @SerializedName("set") var totalSet: String? = null,
    @SerializedName("w_set") var winSet: String?  = null,
    @SerializedName("l_set") var loseSet: String?  = null
)
