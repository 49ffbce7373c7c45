/*
 * Response carrying nullable ball data, extending the shared BaseResponse type.
 */
package com.prinorio.network.respone.user

import com.prinorio.network.respone.BaseResponse

data class MyBallResponse(
    val data: MyBallData?
) : BaseResponse()
