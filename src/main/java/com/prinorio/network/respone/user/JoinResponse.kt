/*
 * Join reply whose Data fields default to empty strings when absent.
 */
package com.prinorio.network.respone.user

import com.prinorio.network.respone.BaseResponse

data class JoinResponse(
        var data: Data? = null
) : BaseResponse() {
  class Data {
    val user_key : String = ""
    val personal : String = ""
  }
}
