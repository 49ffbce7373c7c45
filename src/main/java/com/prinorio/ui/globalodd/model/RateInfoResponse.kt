/*
 * Holds the parsed rate response: result, message, code and a top_info/rate_info payload.
 */
package com.prinorio.ui.globalodd.model

data class RateInfoResponse(
    var result : String,
    var message : String,
    var code : Int,
    var data : Data
){
    data class Data(
        var top_info: TopInfo,
        var rate_info: RateInfo
    )
}
