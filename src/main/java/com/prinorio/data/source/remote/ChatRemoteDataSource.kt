/*
 * Declares the chat calls as RxJava Singles: a paged room list, one chat's messages by chatSeq and
 * the other user's key, sending a message, and leaving or blocking a chat.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.ChatRoomListResponse
import com.prinorio.network.respone.ChattingResponse
import io.reactivex.Single
import okhttp3.MultipartBody

interface ChatRemoteDataSource {
    fun getChatRoomList(page: String): Single<ChatRoomListResponse>

    /**
     * content may be null; origin and thumb hold multipart parts sent with the message.
     */
    fun sendChatMessage(
        chatSeq: String,
        otherUserKey: String,
        content: String?,
        origin: List<MultipartBody.Part>,
        thumb: List<MultipartBody.Part>
    ): Single<BaseResponse>

    fun getChattingInfo(
        chatSeq: String,
        otherUserKey: String,
        page: String,
        isDeleteCache: Boolean
    ): Single<ChattingResponse>

    fun exitChatting(chatSeq: String, otherUserKey: String): Single<BaseResponse>

    fun blockChatting(chatSeq: String, otherUserKey: String): Single<BaseResponse>
}
