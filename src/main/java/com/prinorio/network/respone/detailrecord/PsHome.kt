/*
 * Holds one code and name pair from the home list of PsTime.
 */
package com.prinorio.network.respone.detailrecord

import com.google.gson.annotations.SerializedName

data class PsHome(
    @SerializedName("code")
    var code: String?,
    @SerializedName("name")
    var name: String?
)
