package com.naver.gfpsdk

/**
 * Parameters of an ad request.
 */
data class AdParam(val adUnitId: String)
