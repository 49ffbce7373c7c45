/*
 * Wraps the friend endpoints of clientService. Each method reads the logged-in user's key at call
 * time and builds a fresh map with fixed os and version values plus a language code. It then
 * returns the service's Single unchanged. The header, localLanguage and clientService, along with
 * the parts and toRequestBody helpers, come from BaseRepository. Three list calls page by number,
 * five calls act on one other user by key, and the search passes a nickname and last_seq.
 */
package com.prinorio.network.repository

import com.prinorio.base.ScoreApp
import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.user.FriendListResponse
import com.prinorio.network.respone.user.FriendRequestResponse
import com.prinorio.network.respone.user.SearchUserResponse
import com.prinorio.util.CommonUtils

import io.reactivex.Single

import okhttp3.RequestBody

class FriendRepository : BaseRepository() {
    /**
     * Page numbers are sent as decimal text, so page 2 becomes "2". No range is checked here, so
     * whatever the caller passes goes to the server.
     */
    fun getFriendList(page: Int): Single<FriendListResponse> {
        // The key is read on every call rather than cached, so a login change between calls is
        // picked up by the next request.
        val login_user_key = ScoreApp.preference.loginTypeUserKey
        val param = HashMap<String, String>()
        param["os"] = "a"
        param["version"] = "6.3.38"
        param["lang"] = CommonUtils.getAPILanguageCode(localLanguage,ScoreApp.preference.localCountry)
        param["page"] = page.toString()
        // The list calls pass the map through parts(). The single-user actions below pass their
        // String map directly, so the two groups reach the service in different forms.
        return clientService.getFriendList(header, login_user_key, parts(param))
    }

    fun getRequestFriendList(page: Int): Single<FriendListResponse> {
        val login_user_key = ScoreApp.preference.loginTypeUserKey
        val param = HashMap<String, String>()
        param["os"] = "a"
        param["version"] = "6.3.38"
        param["lang"] = CommonUtils.getAPILanguageCode(localLanguage,ScoreApp.preference.localCountry)
        param["page"] = page.toString()
        return clientService.getRequestFriendList(header, login_user_key, parts(param))
    }
    fun getReceiveFriendList(page: Int): Single<FriendListResponse> {
        val login_user_key = ScoreApp.preference.loginTypeUserKey
        val param = HashMap<String, String>()
        param["os"] = "a"
        param["version"] = "6.3.38"
        param["lang"] = CommonUtils.getAPILanguageCode(localLanguage,ScoreApp.preference.localCountry)
        param["page"] = page.toString()
        return clientService.getReceiveFriendList(header, login_user_key, parts(param))
    }
    /**
     * Unlike its siblings, this call wraps every value with toRequestBody and hands that map to
     * the service as it is.
     */
    fun requestFriend(otherUserKey: String): Single<BaseResponse> {
        val login_user_key = ScoreApp.preference.loginTypeUserKey
        val param = HashMap<String, RequestBody>()
        param["os"] = toRequestBody("a")
        param["version"] = toRequestBody("6.3.38")
        // Here the language code comes from the no-argument getAPILanguageCode, not from the
        // localLanguage and stored country used elsewhere in this class.
        param["lang"] = toRequestBody(CommonUtils.getAPILanguageCode())
        param["other_user_key"] = toRequestBody(otherUserKey)
        return clientService.requestFriend(header, login_user_key, param)
    }
    /**
     * Accept, delete, cancel and refuse share one shape: the same three fixed fields plus
     * other_user_key. They differ only in which service method receives the map.
     */
    fun acceptFriend(otherUserKey: String): Single<FriendRequestResponse> {
        val login_user_key = ScoreApp.preference.loginTypeUserKey
        val param = HashMap<String, String>()
        param["os"] = "a"
        param["version"] = "6.3.38"
        param["lang"] = CommonUtils.getAPILanguageCode(localLanguage,ScoreApp.preference.localCountry)
        param["other_user_key"] = otherUserKey
        return clientService.acceptFriend(header, login_user_key, param)
    }
    fun deleteFriend(otherUserKey: String): Single<FriendRequestResponse> {
        val login_user_key = ScoreApp.preference.loginTypeUserKey
        val param = HashMap<String, String>()
        param["os"] = "a"
        param["version"] = "6.3.38"
        param["lang"] = CommonUtils.getAPILanguageCode(localLanguage,ScoreApp.preference.localCountry)
        param["other_user_key"] = otherUserKey
        return clientService.deleteFriend(header, login_user_key, param)
    }
    fun cancelFriend(otherUserKey: String): Single<FriendRequestResponse> {
        val login_user_key = ScoreApp.preference.loginTypeUserKey
        val param = HashMap<String, String>()
        param["os"] = "a"
        param["version"] = "6.3.38"
        param["lang"] = CommonUtils.getAPILanguageCode(localLanguage,ScoreApp.preference.localCountry)
        param["other_user_key"] = otherUserKey
        return clientService.cancelFriend(header, login_user_key, param)
    }
    fun refuseFriend(otherUserKey: String): Single<FriendRequestResponse> {
        val login_user_key = ScoreApp.preference.loginTypeUserKey
        val param = HashMap<String, String>()
        param["os"] = "a"
        param["version"] = "6.3.38"
        param["lang"] = CommonUtils.getAPILanguageCode(localLanguage,ScoreApp.preference.localCountry)
        param["other_user_key"] = otherUserKey
        return clientService.refuseFriend(header, login_user_key, param)
    }
    /**
     * Both nick and last_seq are forwarded verbatim, with no trimming or empty check.
     */
    fun searchUser(nick: String, last_seq: String): Single<SearchUserResponse> {
        val login_user_key = ScoreApp.preference.loginTypeUserKey
        val param = HashMap<String, String>()
        param["os"] = "a"
        param["version"] = "6.3.38"
        param["lang"] = CommonUtils.getAPILanguageCode(localLanguage,ScoreApp.preference.localCountry)
        param["nickname"] = nick
        param["last_seq"] = last_seq
        // This is the only call in the class that sends no header, just the user key and the map.
        return clientService.searchUser(login_user_key,param)
    }
}
