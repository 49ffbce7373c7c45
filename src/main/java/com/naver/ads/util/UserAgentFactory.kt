/*
 * Supplies a user agent string; as a fun interface it can be given as a lambda.
 */
package com.naver.ads.util

fun interface UserAgentFactory {
    fun getUserAgent(): String
}
