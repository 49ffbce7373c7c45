/*
 * Models a reply whose result, message, code and payment data all default when absent.
 */
package com.prinorio.network.respone.payment

data class PaymentResponse (


    var result  : String = "",
    var message : String = "",
    var code    : Int = 0,
    var data    : PaymentData? = null

)
