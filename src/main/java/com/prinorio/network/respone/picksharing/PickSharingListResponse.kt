/*
 * Extends BaseResponse with a single nullable Data payload for list results.
 */
package com.prinorio.network.respone.picksharing

import com.prinorio.network.respone.BaseResponse

data class PickSharingListResponse(
    var data: Data?
) : BaseResponse()
