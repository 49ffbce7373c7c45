package com.naver.ads.network

/**
 * The body of a response whose content is not read.
 */
object DefaultResponse
