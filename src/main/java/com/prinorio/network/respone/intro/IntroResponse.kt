/*
 * Pairs a nullable IntroData payload with the fields inherited from BaseResponse.
 */
package com.prinorio.network.respone.intro

import com.prinorio.network.respone.BaseResponse

data class IntroResponse (
    val data: IntroData?
) : BaseResponse()
