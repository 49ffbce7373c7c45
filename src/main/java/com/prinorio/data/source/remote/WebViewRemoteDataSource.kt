/*
 * Exposes the preview detail call as a raw Response, keeping the HTTP status alongside the string
 * body.
 */
package com.prinorio.data.source.remote

import io.reactivex.Single
import retrofit2.Response

interface WebViewRemoteDataSource {
    fun getPreviewDetail(seq: String, section: String, readKey: String): Single<Response<String>>
}
