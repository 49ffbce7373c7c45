/*
 * Builds the cheer API requests: listing, posting, deleting and reporting cheers, listing them by
 * member or by reference, and running OCR on attached images. Every request map carries the OS
 * code, a fixed version string and the API language code, with user identifiers read from ScoreApp
 * preferences at call time. Two Retrofit services are created in init, one from the main client
 * for cheer calls and one from the Kakao client for OCR.
 */
package com.prinorio.network.repository

import com.prinorio.base.ScoreApp
import com.prinorio.custom.view.AttachImageView
import com.prinorio.model.BaseModel
import com.prinorio.model.cheer.CheerModel
import com.prinorio.network.APIClient
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.KakaoOcrResponse
import com.prinorio.network.respone.cheer.MemberCheerResponse
import com.prinorio.util.CommonUtils

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CheerRepository {

    private val service: RetrofitService
    private val kakaoService: RetrofitService

    /**
     * Sends league_info_seq and sports as empty strings; the schedule sequence goes as a separate
     * argument rather than inside the map.
     */
    fun getCheerList(scheduleInfoSeq: String, page: String, deviceWidth: String): Flowable<CheerModel> {
        val map: MutableMap<String?, String?> = HashMap()
        map["league_info_seq"] = ""
        map["user_key"] = ScoreApp.getPreference().loginTypeUserKey
        map["page"] = page
        map["sports"] = ""
        map["device_width"] = deviceWidth
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["os"] = OS
        map["version"] = "6.3.38"
        return service.getCheer(scheduleInfoSeq, map)
    }

    fun registerCheer(
        scheduleInfoSeq: String,
        sports: String,
        comment: String,
        referUserKey: String,
        referNickName: String,
        place: String,
        images: ArrayList<MultipartBody.Part>,
        thumbImages: ArrayList<MultipartBody.Part>,
        filterWords: String
    ): Flowable<CheerModel> {
        // Every text field is wrapped as a text/plain request body for the multipart upload, while
        // images and thumbnails travel as their own part lists.
        val map: MutableMap<String?, RequestBody?> = HashMap()
        map["lang"] = toRequestBody(CommonUtils.getAPILanguageCode())
        map["os"] = toRequestBody(OS)
        map["version"] = toRequestBody("6.3.38")
        map["sports"] = toRequestBody(sports)
        map["user_key"] = toRequestBody(ScoreApp.getPreference().loginTypeUserKey)
        map["personal"] = toRequestBody(ScoreApp.getPreference().personal)
        map["id"] = toRequestBody(ScoreApp.getPreference().userId)
        map["comment"] = toRequestBody(comment)
        map["refer_user_key"] = toRequestBody(referUserKey)
        map["refer_nickname"] = toRequestBody(referNickName)
        map["place"] = toRequestBody(place)
        map["filter_words"] = toRequestBody(filterWords)
        return service.registerCheer(scheduleInfoSeq, images, thumbImages, map)
    }

    fun requestOCR(image: MultipartBody.Part?): Flowable<KakaoOcrResponse> {
        return kakaoService.requestOCR(image)
    }

    /**
     * Builds one OCR request stream from the attached images, choosing each image's GIF part where
     * one exists and otherwise its plain upload part.
     */
    fun getOCRObservable(attachImageView: AttachImageView): Flowable<KakaoOcrResponse> {
        val filePathList: MutableList<MultipartBody.Part?> =
            ArrayList()
        // The loop length comes from kakaoUploadImagePath, so kakaoUploadImageGifPath is indexed
        // with the same positions and must be at least as long.
        for (i in 0 until attachImageView.kakaoUploadImagePath.size) {
            if (attachImageView.kakaoUploadImageGifPath[i] != null) {
                filePathList.add(attachImageView.kakaoUploadImageGifPath[i])
            } else {
                filePathList.add(attachImageView.kakaoUploadImagePath[i])
            }
        }
        // With more than one image only the first and last are sent, so for three images indexes 0
        // and 2 are read and index 1 is skipped; with exactly one image a single request is made,
        // and with none first() throws NoSuchElementException.
        return if (attachImageView.kakaoUploadImagePath.size > 1) {
            // Run OCR on the first and last image in parallel and merge both results
            val pairSource = Flowable.zip(
                CheerRepository().requestOCR(filePathList.first()).subscribeOn(
                    Schedulers.io()
                ),
                CheerRepository().requestOCR(filePathList.last()).subscribeOn(
                    Schedulers.io()
                ),
                object : BiFunction<KakaoOcrResponse, KakaoOcrResponse, KakaoOcrResponse> {
                    @Throws(Exception::class)
                    override fun apply(
                        kakaoOcrResponse: KakaoOcrResponse,
                        kakaoOcrResponse2: KakaoOcrResponse
                    ): KakaoOcrResponse {
                        // Concatenates the first image's results before the last image's; a null
                        // result array from either response is skipped, so two null results yield
                        // an empty merged list.
                        val koResult =
                            java.util.ArrayList<KakaoOcrResponse.Result>()
                        val result = kakaoOcrResponse.result
                        if (result != null) {
                            koResult.addAll(result.toList())
                        }
                        val result2 = kakaoOcrResponse2.result
                        if (result2 != null) {
                            koResult.addAll(result2.toList())
                        }
                        val kakaoOcrResponseMerge = KakaoOcrResponse(koResult)
                        return kakaoOcrResponseMerge
                    }
                })
            // zip emits one merged response only after both requests emit, and an error in either
            // request ends the combined stream with that error.
            pairSource
        } else {
            CheerRepository().requestOCR(filePathList.first())
                .subscribeOn(Schedulers.io())
        }
    }

    /**
     * Deletion and reporting send the same identity fields, data_tag, user_key, id and personal,
     * plus the common OS, version and language entries.
     */
    fun deleteCheer(seq: String, dataTag: String): Flowable<CheerModel> {
        val map: MutableMap<String?, String?> = HashMap()
        map["data_tag"] = dataTag
        map["user_key"] = ScoreApp.getPreference().loginTypeUserKey
        map["id"] = ScoreApp.getPreference().userId
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["os"] = OS
        map["version"] = "6.3.38"
        map["personal"] = ScoreApp.getPreference().personal
        return service.deleteCheer(seq, map)
    }

    fun getReferCheerList(scheduleInfoSeq: String, page: String): Flowable<CheerModel> {
        val map: MutableMap<String?, String?> = HashMap()
        map["user_key"] = ScoreApp.getPreference().loginTypeUserKey
        map["page"] = page
        map["sports"] = ""
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["os"] = OS
        map["version"] = "6.3.38"
        return service.getReferCheer(scheduleInfoSeq, map)
    }

    fun reportCheer(no: String, dataTag: String): Flowable<BaseModel> {
        val map: MutableMap<String?, String?> = HashMap()
        map["data_tag"] = dataTag
        map["user_key"] = ScoreApp.getPreference().loginTypeUserKey
        map["id"] = ScoreApp.getPreference().userId
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["os"] = OS
        map["version"] = "6.3.38"
        map["personal"] = ScoreApp.getPreference().personal
        return service.reportCheer(no, map)
    }

    /**
     * The integer page is sent as a string and the gmt value is computed at call time.
     */
    fun getMemberCheerList(otherUserKey: String, page: Int): Flowable<MemberCheerResponse> {
        val map: MutableMap<String?, String?> = HashMap()
        map["os"] = OS
        map["version"] = "6.3.38"
        map["lang"] = CommonUtils.getAPILanguageCode()
        map["gmt"] = gmt
        map["page"] = page.toString()
        map["user_key"] = ScoreApp.getPreference().loginTypeUserKey
        map["other_user_key"] = otherUserKey
        return service.getMemberCheer(map)
    }

    /**
     * Formats one instant in the device zone and again after switching the formatter to GMT, then
     * hands both strings to getHoursDiff; for example a device at UTC+9 yields local 21:00:00
     * against GMT 12:00:00 for the same moment.
     */
    private val gmt: String
        get() {
            var gmt = ""
            val calendar = Calendar.getInstance()
            val format =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

            val offsetString =
                format.format(calendar.time)
            format.timeZone = TimeZone.getTimeZone("GMT")
            val gmtString =
                format.format(calendar.time)
            gmt = CommonUtils.getHoursDiff(gmtString, offsetString)
            return gmt
        }

    /**
     * Plain-text bodies used for every multipart field in registerCheer.
     */
    private fun toRequestBody(content: String): RequestBody {
        return RequestBody.create(MediaType.parse("text/plain"), content)
    }

    companion object {
        private const val OS = "a"
    }

    /**
     * Runs when each instance is constructed, so every CheerRepository, including those made
     * inside getOCRObservable, creates its own two services.
     */
    init {
        service = APIClient.getClient().create(RetrofitService::class.java)
        kakaoService = APIClient.getKakaoClient().create(RetrofitService::class.java)
    }
}
