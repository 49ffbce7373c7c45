package com.naver.ads.network

/**
 * The body of a response could not be read into its type.
 */
class UnmarshallException(message: String?, cause: Throwable? = null) : Exception(message, cause)
