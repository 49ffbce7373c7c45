/*
 * Carries a single nullable kakao string, so it may be absent.
 */
package com.prinorio.network.respone.intro

data class Filter(
    val kakao: String?
)
