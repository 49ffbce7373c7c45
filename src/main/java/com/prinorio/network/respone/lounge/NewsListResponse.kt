/*
 * Wraps the news Data payload in the shared BaseResponse envelope, and data stays null when none
 * is given.
 */
package com.prinorio.network.respone.lounge

import com.prinorio.network.respone.BaseResponse

data class NewsListResponse(
    var data : Data? = null
) : BaseResponse()
