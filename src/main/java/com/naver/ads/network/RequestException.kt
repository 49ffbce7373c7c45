package com.naver.ads.network

/**
 * The server answered with a status other than 2xx.
 */
class RequestException(val statusCode: Int, message: String?) : Exception(message)
