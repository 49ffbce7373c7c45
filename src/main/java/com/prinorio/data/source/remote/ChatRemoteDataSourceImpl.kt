/*
 * Builds the request parameters for each chat operation and passes them, with the header data from
 * NetworkUtil.getHeaderData(), to the injected RetrofitService, returning its Single unchanged.
 * Every method fills the same base keys (os, version, lang, id, personal, user_key) from fixed
 * strings, CommonUtils.getAPILanguageCode() and the shared preference, then adds its own keys.
 * Blocking and exiting use one RetrofitService endpoint and differ only by the type value. Room
 * list, chat info and message sending wrap every value as a RequestBody. The class holds no state
 * beyond the service reference, so the methods can be called in any order.
 */
package com.prinorio.data.source.remote

import com.prinorio.base.ScoreApp.Companion.preference
import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.ChatRoomListResponse
import com.prinorio.network.respone.ChattingResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * Receives the RetrofitService bound under the NetworkModule.RestRetrofitClient qualifier; every
 * method here goes through it.
 */
class ChatRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient val retrofitService: RetrofitService
): ChatRemoteDataSource {

    override fun blockChatting(
        chatSeq: String,
        otherUserKey: String
    ): Single<BaseResponse> {
        // The map is filled when the method is called, before the Single is returned, so it
        // captures the preference values current at call time.
        val queryMap = HashMap<String, String>().apply {
            this["os"] = "a"
            this["version"] = "7.0.27"
            this["lang"] = CommonUtils.getAPILanguageCode()
            this["id"] = preference.userId
            this["personal"] = preference.personal
            this["user_key"] = preference.loginTypeUserKey
            this["seq"] = chatSeq
            this["other_user_key"] = otherUserKey
            // Only this value separates a block from an exit; both requests go to
            // retrofitService.exitChatting.
            this["type"] = "block" // del, block
        }
        return retrofitService.exitChatting(NetworkUtil.getHeaderData(), queryMap)
    }

    override fun exitChatting(
        chatSeq: String,
        otherUserKey: String
    ): Single<BaseResponse> {
        val queryMap = HashMap<String, String>().apply {
            this["os"] = "a"
            this["version"] = "7.0.27"
            this["lang"] = CommonUtils.getAPILanguageCode()
            this["id"] = preference.userId
            this["personal"] = preference.personal
            this["user_key"] = preference.loginTypeUserKey
            this["seq"] = chatSeq
            this["other_user_key"] = otherUserKey
            this["type"] = "del" // del, block
        }
        return retrofitService.exitChatting(NetworkUtil.getHeaderData(), queryMap)
    }

    override fun getChatRoomList(
        page: String
    ): Single<ChatRoomListResponse> {
        // Values are wrapped with NetworkUtil.toRequestBody because the map is typed
        // HashMap<String, RequestBody> to match the getChatRoomList parameter; page is passed
        // through as given, with no parsing.
        val queryMap = HashMap<String, RequestBody>().apply {
            this["os"] = NetworkUtil.toRequestBody("a")
            this["version"] = NetworkUtil.toRequestBody("7.0.27")
            this["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
            this["user_key"] = NetworkUtil.toRequestBody(preference.loginTypeUserKey)
            this["id"] = NetworkUtil.toRequestBody(preference.userId)
            this["personal"] = NetworkUtil.toRequestBody(preference.personal)
            this["page"] = NetworkUtil.toRequestBody(page)
        }
        return retrofitService.getChatRoomList(NetworkUtil.getHeaderData(), queryMap)
    }

    override fun getChattingInfo(
        chatSeq: String,
        otherUserKey: String,
        page: String,
        isDeleteCache: Boolean
    ): Single<ChattingResponse> {
        val queryMap = HashMap<String, RequestBody>().apply {
            this["os"] = NetworkUtil.toRequestBody("a")
            this["version"] = NetworkUtil.toRequestBody("7.0.27")
            this["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
            this["id"] = NetworkUtil.toRequestBody(preference.userId)
            this["personal"] = NetworkUtil.toRequestBody(preference.personal)
            this["user_key"] = NetworkUtil.toRequestBody(preference.loginTypeUserKey)
            this["seq"] = NetworkUtil.toRequestBody(chatSeq)
            this["other_user_key"] = NetworkUtil.toRequestBody(otherUserKey)
            this["page"] = NetworkUtil.toRequestBody(page)
            // The refresh key is always present: true sends Y, and false sends an empty body
            // instead of dropping the key.
            this["refresh"] = if (isDeleteCache) NetworkUtil.toRequestBody("Y") else NetworkUtil.toRequestBody("")
        }
        return retrofitService.getChattingInfo(NetworkUtil.getHeaderData(), queryMap)
    }

    override fun sendChatMessage(
        chatSeq: String,
        otherUserKey: String,
        content: String?,
        origin: List<MultipartBody.Part>,
        thumb: List<MultipartBody.Part>
    ): Single<BaseResponse> {
        val queryMap = HashMap<String, RequestBody>().apply {
            this["os"] = NetworkUtil.toRequestBody("a")
            this["version"] = NetworkUtil.toRequestBody("7.0.27")
            this["lang"] = NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode())
            this["id"] = NetworkUtil.toRequestBody(preference.userId)
            this["personal"] = NetworkUtil.toRequestBody(preference.personal)
            this["user_key"] = NetworkUtil.toRequestBody(preference.loginTypeUserKey)
            this["seq"] = NetworkUtil.toRequestBody(chatSeq)
            this["other_user_key"] = NetworkUtil.toRequestBody(otherUserKey)
            // A null content becomes an empty body, so a message that carries only origin and
            // thumb parts still includes the content key.
            this["content"] = if (content == null) NetworkUtil.toRequestBody("") else NetworkUtil.toRequestBody(content)
        }
        // origin and thumb go to the service as separate part lists ahead of the map; either may
        // be empty, and nothing here checks that their sizes match.
        return retrofitService.sendChatMessage(NetworkUtil.getHeaderData(), origin, thumb, queryMap)
    }
}
