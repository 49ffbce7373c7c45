/*
 * Response whose data field holds optional top info and optional rate info.
 */
package com.prinorio.network.respone

import com.prinorio.ui.globalodd.model.RateInfo
import com.prinorio.ui.globalodd.model.TopInfo

data class RateInfoResponse(
    var data: RateInfoData
) : BaseResponse() {
    data class RateInfoData(
        var top_info: TopInfo?,
        var rate_info: RateInfo?
    )
}
