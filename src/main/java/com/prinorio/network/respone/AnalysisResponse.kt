/*
 * Wraps a required AnalysisHome as data, extending BaseResponse.
 */
package com.prinorio.network.respone

data class AnalysisResponse (
    val data : AnalysisHome
) : BaseResponse()
