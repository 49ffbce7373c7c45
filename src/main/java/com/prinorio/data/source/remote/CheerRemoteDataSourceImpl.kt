/*
 * Implements CheerRemoteDataSource by building a parameter map per call and passing it, with the
 * header data from NetworkUtil.getHeaderData(), to the matching RetrofitService method. Identity
 * keys are read from the shared preference each time a method runs, and os, version and lang are
 * added to every request. Registering a cheer is the only call that sends RequestBody values,
 * multipart part lists and the device's SSAID; the rest send plain string maps. Identifiers such
 * as scheduleInfoSeq, no and seq travel as separate service arguments rather than as map entries.
 */
package com.prinorio.data.source.remote

import com.prinorio.base.ScoreApp
import com.prinorio.base.ScoreApp.Companion.preference
import com.prinorio.di.NetworkModule
import com.prinorio.model.BaseModel
import com.prinorio.model.cheer.CheerResponse
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.cheer.MemberCheerResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

class CheerRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient val retrofitService: RetrofitService
) : CheerRemoteDataSource {
    override fun registerCheer(
        scheduleInfoSeq: String,
        sports: String,
        comment: String,
        referUserKey: String,
        referNickName: String,
        place: String,
        images: ArrayList<MultipartBody.Part>,
        thumbImages: ArrayList<MultipartBody.Part>,
        filterWords: String?,
    ): Single<CheerResponse> {
        // Built with plain assignments rather than apply, but as in the other methods the map is
        // complete before the Single is returned, so preference values are read at call time.
        val queryMap = HashMap<String, RequestBody>()
        queryMap["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
        queryMap["os"] = NetworkUtil.toRequestBody("a")
        queryMap["version"] = NetworkUtil.toRequestBody("7.0.27")
        // device_id comes from CommonUtils.getSSAID with the application context from ScoreApp; no
        // other method in this class sends it.
        queryMap["device_id"] = NetworkUtil.toRequestBody(CommonUtils.getSSAID(ScoreApp.applicationContext()))
        queryMap["sports"] = NetworkUtil.toRequestBody(sports)
        queryMap["user_key"] = NetworkUtil.toRequestBody(preference.loginTypeUserKey)
        queryMap["personal"] = NetworkUtil.toRequestBody(preference.personal)
        queryMap["id"] = NetworkUtil.toRequestBody(preference.userId)
        queryMap["comment"] = NetworkUtil.toRequestBody(comment)
        queryMap["refer_user_key"] = NetworkUtil.toRequestBody(referUserKey)
        queryMap["refer_nickname"] = NetworkUtil.toRequestBody(referNickName)
        queryMap["place"] = NetworkUtil.toRequestBody(place)
        // When filterWords is null, the literal text null is sent, so the key is always present in
        // the request.
        queryMap["filter_words"] = NetworkUtil.toRequestBody(filterWords ?: "null")
        // scheduleInfoSeq is given to the service as its own argument, and images and thumbImages
        // go as separate part lists next to the map.
        return retrofitService.registerCheer(
            NetworkUtil.getHeaderData(),
            scheduleInfoSeq,
            images,
            thumbImages,
            queryMap
        )
    }

    override fun getMemberCheerList(otherUserKey: String, page: Int): Single<MemberCheerResponse> {
        val queryMap = HashMap<String, String>().apply {
            this["os"] = "a"
            this["version"] = "7.0.27"
            this["lang"] = CommonUtils.getAPILanguageCode()
            // gmt is added only by this member listing and the two user comment listings.
            this["gmt"] = NetworkUtil.getGmt()
            // The Int page is turned into its decimal text; for example, page 2 is sent as 2.
            this["page"] = page.toString()
            this["user_key"] = preference.loginTypeUserKey
            this["other_user_key"] = otherUserKey
        }
        return retrofitService.getMemberCheer(NetworkUtil.getHeaderData(), queryMap)
    }

    override fun getMentionList(scheduleInfoSeq: String, page: String): Single<CheerResponse> {
        val queryMap = HashMap<String, String>().apply {
            this["user_key"] = preference.loginTypeUserKey
            this["page"] = page
            // sports is always sent empty for mentions, and id and personal are not sent at all.
            this["sports"] = ""
            this["lang"] = CommonUtils.getAPILanguageCode()
            this["os"] = "a"
            this["version"] = "7.0.27"
        }
        return retrofitService.getMentionList(NetworkUtil.getHeaderData(), scheduleInfoSeq, queryMap)
    }

    override fun getUserGameComment(userKeyOfQueryTarget: String, page: String): Single<MemberCheerResponse> {
        val queryMap = HashMap<String, String>().apply {
            this["lang"] = CommonUtils.getAPILanguageCode()
            this["os"] = "a"
            this["version"] = "7.0.27"
            this["gmt"] = NetworkUtil.getGmt()
            this["page"] = page
            this["user_key"] = preference.loginTypeUserKey
            this["other_user_key"] = userKeyOfQueryTarget
            // This type value is the only difference from getUserCommunityComment, which calls the
            // same retrofitService.getUserComment with jp_community.
            this["type"] = "jp_cheer"
        }
        return retrofitService.getUserComment(
            NetworkUtil.getHeaderData(),
            queryMap
        )
    }

    override fun getUserCommunityComment(userKeyOfQueryTarget: String, page: String): Single<MemberCheerResponse> {
        val queryMap = HashMap<String, String>().apply {
            this["lang"] = CommonUtils.getAPILanguageCode()
            this["os"] = "a"
            this["version"] = "7.0.27"
            this["gmt"] = NetworkUtil.getGmt()
            this["page"] = page
            this["user_key"] = preference.loginTypeUserKey
            this["other_user_key"] = userKeyOfQueryTarget
            this["type"] = "jp_community"
        }
        return retrofitService.getUserComment(
            NetworkUtil.getHeaderData(),
            queryMap
        )
    }

    override fun getCheerList(scheduleInfoSeq: String, page: String, deviceWidth: String): Single<CheerResponse> {
        val queryMap = HashMap<String, String>().apply {
            // This overload fixes league_info_seq and sports as empty strings; the five-argument
            // overload below fills them from its parameters and is otherwise identical.
            this["league_info_seq"] = ""
            this["user_key"] = preference.loginTypeUserKey
            this["page"] = page
            this["sports"] = ""
            this["lang"] = CommonUtils.getAPILanguageCode()
            this["device_width"] = deviceWidth
            this["os"] = "a"
            this["version"] = "7.0.27"
        }
        return retrofitService.getCheerList(NetworkUtil.getHeaderData(), scheduleInfoSeq, queryMap)
    }

    override fun getCheerList(
        scheduleInfoSeq: String,
        leagueInfoSeq: String,
        sports: String,
        page: String,
        deviceWidth: String,
    ): Single<CheerResponse> {
        val queryMap = HashMap<String, String>().apply {
            this["league_info_seq"] = leagueInfoSeq
            this["user_key"] = preference.loginTypeUserKey
            this["page"] = page
            this["sports"] = sports
            this["lang"] = CommonUtils.getAPILanguageCode()
            this["device_width"] = deviceWidth
            this["os"] = "a"
            this["version"] = "7.0.27"
        }
        return retrofitService.getCheerList(NetworkUtil.getHeaderData(), scheduleInfoSeq, queryMap)
    }

    /**
     * no is passed to the service as its own argument; the map carries the data tag, the report
     * type and the caller's identity keys.
     */
    override fun reportCheer(no: String, dataTag: String, reportType: String): Single<BaseModel> {
        val queryMap = HashMap<String, String>().apply {
            this["data_tag"] = dataTag
            this["user_key"] = preference.loginTypeUserKey
            this["id"] = preference.userId
            this["lang"] = CommonUtils.getAPILanguageCode()
            this["os"] = "a"
            this["version"] = "7.0.27"
            this["personal"] = preference.personal
            this["report_type"] = reportType
        }
        return retrofitService.reportCheer(NetworkUtil.getHeaderData(), no, queryMap)
    }

    /**
     * Sends the same keys as reportCheer minus report_type; seq identifies the cheer and goes as a
     * separate argument, and the reply comes back as a CheerResponse.
     */
    override fun deleteCheer(seq: String, dataTag: String): Single<CheerResponse> {
        val queryMap = HashMap<String, String>().apply {
            this["data_tag"] = dataTag
            this["user_key"] = preference.loginTypeUserKey
            this["id"] = preference.userId
            this["lang"] = CommonUtils.getAPILanguageCode()
            this["os"] = "a"
            this["version"] = "7.0.27"
            this["personal"] = preference.personal
        }
        return retrofitService.deleteCheer(NetworkUtil.getHeaderData(), seq, queryMap)
    }
}
