/*
 * Gson fills the set total and won and lost set counts from keys "set", "w_set" and "l_set", which
 * differ from the Kotlin names.
 */
package com.prinorio.network.respone.potential

import com.google.gson.annotations.SerializedName

data class Blue(
    @SerializedName("set")
    var totalSet: String? = null,

    @SerializedName("w_set")
    var winSet: String? = null,

    @SerializedName("l_set")
    var loseSet: String? = null

)
