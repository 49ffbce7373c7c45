/*
 * Declares a single request for live comments, selected by a status string and a seq value.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.detail.LiveCommentResponse
import io.reactivex.Single

interface LiveCommentRemoteDataSource {
    fun getLiveComment(
        status: String,
        seq: String
    ): Single<LiveCommentResponse>
}
