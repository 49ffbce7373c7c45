package com.naver.ads.network

import com.naver.ads.deferred.Deferred
import com.naver.ads.network.raw.HttpRequest

/**
 * One HTTP call whose response is read into a T.
 */
interface Caller<T> {

    val rawRequest: Deferred<HttpRequest>

    val state: CallerState

    fun enqueue(callback: Callback<T>)

    interface Callback<T> {
        fun onPreRequest(rawRequest: HttpRequest) {}

        fun onResponse(caller: Caller<T>, response: Response<T>)

        fun onFailure(caller: Caller<T>, exception: Exception)
    }
}
