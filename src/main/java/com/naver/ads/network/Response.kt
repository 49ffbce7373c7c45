package com.naver.ads.network

/**
 * A successful response with its status code and unmarshalled body.
 */
class Response<T>(val statusCode: Int, val body: T)
