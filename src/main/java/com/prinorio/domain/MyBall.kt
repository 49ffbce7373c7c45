/*
 * Holds two ball counts plus a list of BallPaymentInformation entries.
 */
package com.prinorio.domain

data class MyBall(
    val myBall: Int,
    val freeBall: Int,
    val paymentHistory: List<BallPaymentInformation>,
)
