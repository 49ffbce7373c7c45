/*
 * Holds one payment-history entry as five strings, listed inside MyBall.
 */
package com.prinorio.domain

data class BallPaymentInformation(
    val useGb: String,
    val title: String,
    val sPoint: String,
    val fBall: String,
    val pdate: String,
)
