/*
 * Converts a ball response into the domain MyBall, defaulting missing values to 0 or empty
 * strings.
 */
@file:JvmName("MyBallResponseKt")

package com.prinorio.network.respone.user

import com.prinorio.domain.BallPaymentInformation
import com.prinorio.domain.MyBall

fun MyBallResponse.asDomainModel(): MyBall {
	return MyBall(
		myBall = this.data?.myBall ?: 0,
		freeBall = this.data?.freeBall ?: 0,
		paymentHistory = this.data?.list?.map { paymentInfo ->
			BallPaymentInformation(
				useGb = paymentInfo.useGb ?: "",
				title = paymentInfo.title ?: "",
				sPoint = paymentInfo.sPoint ?: "",
				fBall = paymentInfo.fBall ?: "",
				pdate = paymentInfo.pdate ?: "")
		} ?: emptyList()
	)
}
