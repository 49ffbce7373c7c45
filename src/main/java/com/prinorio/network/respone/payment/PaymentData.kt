/*
 * Wraps a nullable list of PreviewInfo records, so null and empty stay distinct.
 */
package com.prinorio.network.respone.payment

data class PaymentData (

    var list : List<PreviewInfo>?

)
