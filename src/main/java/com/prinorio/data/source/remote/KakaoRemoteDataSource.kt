/*
 * Declares the OCR calls: one merges recognized words from the uploaded image parts into one
 * result, and the other returns the raw response for a single part.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.KakaoOcrResponse
import com.prinorio.network.respone.KakaoOcrResult
import io.reactivex.Flowable
import okhttp3.MultipartBody

interface KakaoRemoteDataSource {

    fun getOCRObservable(imagePathListForOcrUpload: List<MultipartBody.Part>): Flowable<KakaoOcrResult>

    fun requestOCR(image: MultipartBody.Part?): Flowable<KakaoOcrResponse>
}
