package com.naver.ads

/**
 * Values shared by the SDK's requests.
 */
object Nas {

    @JvmStatic
    fun getUserAgent(): String = System.getProperty("http.agent").orEmpty()
}
