/*
 * Extends BaseResponse with a nullable RewardPointData payload, which stays null when absent.
 */
package com.prinorio.network.respone.payment

import com.prinorio.network.respone.BaseResponse

class RewardPointResponse(
    var data : RewardPointData? = null
) : BaseResponse()
