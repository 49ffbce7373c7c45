package com.naver.ads.network.raw

import com.naver.ads.deferred.Deferred

/**
 * A request ready to be sent.
 */
class HttpRequest(val properties: HttpRequestProperties) {

    /**
     * Makes the request of a call, possibly once something it waits for has completed.
     */
    fun interface Factory {
        fun create(): Deferred<HttpRequest>
    }
}
