/*
 * HTTP methods a request built with HttpRequestProperties can use.
 */
package com.naver.ads.network.raw

enum class HttpMethod {
    GET,
    POST,
}
