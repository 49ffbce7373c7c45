/*
 * Turns each friend call into one RetrofitService request. It reads the logged-in user's key, id
 * and personal value from ScoreApp.preference, builds a map with the fixed os, version and lang
 * entries, and passes the map, NetworkUtil's header data and the user key as a separate argument.
 * The list, search and request methods wrap every value as a RequestBody, while cancel, delete,
 * refuse and accept send plain String maps. No call here sets a scheduler, so threading is left to
 * whoever subscribes, and nothing is kept between calls.
 */
package com.prinorio.data.source.remote

import com.prinorio.base.ScoreApp
import com.prinorio.di.NetworkModule
import com.prinorio.network.RetrofitService
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.SearchFriendResponse
import com.prinorio.network.respone.user.FriendListResponse
import com.prinorio.network.respone.user.FriendRequestResponse
import com.prinorio.util.CommonUtils
import com.prinorio.util.NetworkUtil
import io.reactivex.Single
import javax.inject.Inject

class FriendRemoteDataSourceImpl @Inject constructor(
    @NetworkModule.RestRetrofitClient
    private val service: RetrofitService
) : FriendRemoteDataSource {

    /**
     * Builds the same request as getFriendList and calls the same service method; the only
     * difference is the extra search_type entry, onlyFriend.
     */
    override fun getFriendListForChat(page: String): Single<FriendListResponse> {
        // Read at call time rather than kept in a field, so each request uses whatever key the
        // preference holds at that moment.
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = hashMapOf(
            "os" to NetworkUtil.toRequestBody("a"),
            "version" to NetworkUtil.toRequestBody("7.0.27"),
            "lang" to NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode()),
            "page" to NetworkUtil.toRequestBody(page),
            "search_type" to NetworkUtil.toRequestBody("onlyFriend"),
            "id" to NetworkUtil.toRequestBody(ScoreApp.preference.userId),
            "personal" to NetworkUtil.toRequestBody(ScoreApp.preference.personal),
        )
        // The user key goes as its own argument, not inside the map, which carries only the form
        // fields.
        return service.getFriendList(NetworkUtil.getHeaderData(), userKey, params)
    }

    override fun getFriendList(page: String): Single<FriendListResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = hashMapOf(
            "os" to NetworkUtil.toRequestBody("a"),
            "version" to NetworkUtil.toRequestBody("7.0.27"),
            "lang" to NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode()),
            "page" to NetworkUtil.toRequestBody(page),
            "id" to NetworkUtil.toRequestBody(ScoreApp.preference.userId),
            "personal" to NetworkUtil.toRequestBody(ScoreApp.preference.personal)
        )
        return service.getFriendList(NetworkUtil.getHeaderData(), userKey, params)
    }

    /**
     * The received and sent list methods build identical maps, so only the service method tells
     * them apart: getReceiveFriendList here, getRequestFriendList for sent requests.
     */
    override fun getReceiveFriendList(page: String): Single<FriendListResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = hashMapOf(
            "os" to NetworkUtil.toRequestBody("a"),
            "version" to NetworkUtil.toRequestBody("7.0.27"),
            "lang" to NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode()),
            "page" to NetworkUtil.toRequestBody(page),
            "id" to NetworkUtil.toRequestBody(ScoreApp.preference.userId),
            "personal" to NetworkUtil.toRequestBody(ScoreApp.preference.personal)
        )
        return service.getReceiveFriendList(NetworkUtil.getHeaderData(), userKey, params)
    }

    override fun getSendFriendList(page: String): Single<FriendListResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = hashMapOf(
            "os" to NetworkUtil.toRequestBody("a"),
            "version" to NetworkUtil.toRequestBody("7.0.27"),
            "lang" to NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode()),
            "page" to NetworkUtil.toRequestBody(page),
            "id" to NetworkUtil.toRequestBody(ScoreApp.preference.userId),
            "personal" to NetworkUtil.toRequestBody(ScoreApp.preference.personal)
        )
        return service.getRequestFriendList(NetworkUtil.getHeaderData(), userKey, params)
    }

    /**
     * Search pages by a caller-supplied last_seq cursor instead of the page number the list
     * methods use, and this form adds search_type onlyFriend like getFriendListForChat.
     */
    override fun searchFriendForChat(nick: String, lastSeq: String): Single<SearchFriendResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = hashMapOf(
            "os" to NetworkUtil.toRequestBody("a"),
            "version" to NetworkUtil.toRequestBody("7.0.27"),
            "lang" to NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode()),
            "nickname" to NetworkUtil.toRequestBody(nick),
            "last_seq" to NetworkUtil.toRequestBody(lastSeq),
            "search_type" to NetworkUtil.toRequestBody("onlyFriend"),
            "id" to NetworkUtil.toRequestBody(ScoreApp.preference.userId),
            "personal" to NetworkUtil.toRequestBody(ScoreApp.preference.personal)
        )
        return service.searchFriend(NetworkUtil.getHeaderData(), userKey, params)
    }

    /**
     * Same map as searchFriendForChat minus search_type, sent to the same service.searchFriend.
     */
    override fun searchFriend(nick: String, lastSeq: String): Single<SearchFriendResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = hashMapOf(
            "os" to NetworkUtil.toRequestBody("a"),
            "version" to NetworkUtil.toRequestBody("7.0.27"),
            "lang" to NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode()),
            "nickname" to NetworkUtil.toRequestBody(nick),
            "last_seq" to NetworkUtil.toRequestBody(lastSeq),
            "id" to NetworkUtil.toRequestBody(ScoreApp.preference.userId),
            "personal" to NetworkUtil.toRequestBody(ScoreApp.preference.personal)
        )
        return service.searchFriend(NetworkUtil.getHeaderData(), userKey, params)
    }

    /**
     * Returns a BaseResponse, unlike the four other actions on otherUserKey, which return
     * FriendRequestResponse.
     */
    override fun requestFriend(otherUserKey: String): Single<BaseResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = hashMapOf(
            "os" to NetworkUtil.toRequestBody("a"),
            "version" to NetworkUtil.toRequestBody("7.0.27"),
            "lang" to NetworkUtil.toRequestBody(CommonUtils.getAPILanguageCode()),
            "other_user_key" to NetworkUtil.toRequestBody(otherUserKey),
            "id" to NetworkUtil.toRequestBody(ScoreApp.preference.userId),
            "personal" to NetworkUtil.toRequestBody(ScoreApp.preference.personal)
        )
        return service.requestFriend(NetworkUtil.getHeaderData(), userKey, params)
    }

    override fun cancelFriend(otherUserKey: String): Single<FriendRequestResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        // From here on the map holds plain Strings rather than RequestBody values. Cancel, delete,
        // refuse and accept build identical entries, so only the service method chosen differs.
        val params = hashMapOf(
            "os" to "a",
            "version" to "7.0.27",
            "lang" to CommonUtils.getAPILanguageCode(),
            "other_user_key" to otherUserKey,
            "id" to ScoreApp.preference.userId,
            "personal" to ScoreApp.preference.personal
        )
        return service.cancelFriend(NetworkUtil.getHeaderData(), userKey, params)
    }

    override fun deleteFriend(otherUserKey: String): Single<FriendRequestResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = hashMapOf(
            "os" to "a",
            "version" to "7.0.27",
            "lang" to CommonUtils.getAPILanguageCode(),
            "other_user_key" to otherUserKey,
            "id" to ScoreApp.preference.userId,
            "personal" to ScoreApp.preference.personal
        )
        return service.deleteFriend(NetworkUtil.getHeaderData(), userKey, params)
    }

    override fun refuseFriend(otherUserKey: String): Single<FriendRequestResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = hashMapOf(
            "os" to "a",
            "version" to "7.0.27",
            "lang" to CommonUtils.getAPILanguageCode(),
            "other_user_key" to otherUserKey,
            "id" to ScoreApp.preference.userId,
            "personal" to ScoreApp.preference.personal
        )
        return service.refuseFriend(NetworkUtil.getHeaderData(), userKey, params)
    }

    override fun acceptFriend(otherUserKey: String): Single<FriendRequestResponse> {
        val userKey = ScoreApp.preference.loginTypeUserKey
        val params = hashMapOf(
            "os" to "a",
            "version" to "7.0.27",
            "lang" to CommonUtils.getAPILanguageCode(),
            "other_user_key" to otherUserKey,
            "id" to ScoreApp.preference.userId,
            "personal" to ScoreApp.preference.personal
        )
        // Acceptance differs from refusal only by calling service.acceptFriend; the map is built
        // the same way.
        return service.acceptFriend(NetworkUtil.getHeaderData(), userKey, params)
    }
}
