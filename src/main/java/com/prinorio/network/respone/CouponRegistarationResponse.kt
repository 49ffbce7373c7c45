/*
 * Gson model for a coupon registration reply, mapping the JSON "data" object to a nested Data
 * holding ball and end_date strings.
 */
package com.prinorio.network.respone

import com.google.gson.annotations.SerializedName
import com.prinorio.model.BaseModel

data class CouponRegistarationResponse(
    @SerializedName("data")
    var getData: Data? = null
) : BaseModel() {

    data class Data(
        @SerializedName("ball") var ball: String? = null,
        @SerializedName("end_date") var end_date: String? = null,
    )
}
