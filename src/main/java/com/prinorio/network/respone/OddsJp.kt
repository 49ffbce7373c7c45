/*
 * Holds a rate with its number and title read from snake_case JSON keys; selectItem is mutable.
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName

data class OddsJp(
    val rate: String?,
    @SerializedName("rate_no")
    val rateNo: String?,
    @SerializedName("rate_title")
    val rateTitle: String?,
    var selectItem: Boolean?
)
