/*
 * Sends image parts to the OCR endpoint with the stored API key and flattens each response's
 * recognized words into one KakaoOcrResult. With more than one part, the first and last parts are
 * requested in parallel on the io scheduler and zipped into one result. Otherwise only the first
 * part is sent and its response is mapped.
 */
package com.prinorio.data.source.remote

import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.KakaoOcrResponse
import com.prinorio.network.respone.KakaoOcrResult
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.MultipartBody

class KakaoRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.KakaoRetrofitClient val service: RetrofitService
) :
    KakaoRemoteDataSource {

    override fun getOCRObservable(imagePathListForOcrUpload: List<MultipartBody.Part>): Flowable<KakaoOcrResult> {
        // The key is read once per call, so both parallel requests share the same value.
        val kakaoApiKey = ScoreApp.preference.kakaoApiKey

        // Only the first and last parts are sent, so a three-part list skips its middle part. An
        // empty list throws NoSuchElementException from first() in the else branch before any
        // request is made.
        return if (imagePathListForOcrUpload.size > 1) {
            Flowable.zip<KakaoOcrResponse, KakaoOcrResponse, KakaoOcrResult>(
                service.requestOCR(kakaoApiKey, image = imagePathListForOcrUpload.first()).subscribeOn(
                    Schedulers.io()),
                service.requestOCR(kakaoApiKey, image = imagePathListForOcrUpload.last()).subscribeOn(
                    Schedulers.io()),
                // 두 이미지의 인식 단어를 하나의 결과로 합침
                BiFunction { a, b ->
                    val words = ArrayList<String>()
                    // Each recognized_word is itself a list, so the words need two flattens. Words
                    // from the first image come before those from the second.
                    words.addAll(a.responses.map { data -> data.results.map { it.recognized_word }.flatten() }.flatten())
                    words.addAll(b.responses.map { data -> data.results.map { it.recognized_word }.flatten() }.flatten())
                    KakaoOcrResult(words)
                }
            )
        } else {
            service.requestOCR(kakaoApiKey, image = imagePathListForOcrUpload.first()).subscribeOn(Schedulers.io())
                .map { response ->
                    KakaoOcrResult(
                        response.responses.map { data -> data.results.map { it.recognized_word }.flatten() }.flatten()
                    )
                }
        }
    }

    override fun requestOCR(image: MultipartBody.Part?): Flowable<KakaoOcrResponse> {
        return service.requestOCR(ScoreApp.preference.kakaoApiKey, image = image)
    }
}
