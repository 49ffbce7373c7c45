/*
 * The JSON key payment binds to isPayment, and both fields are nullable.
 */
package com.prinorio.network.respone.payment

import com.google.gson.annotations.SerializedName

data class PayCheckData(
    @SerializedName("payment")
    var isPayment : Boolean?,
    var read_key: String?,
)
