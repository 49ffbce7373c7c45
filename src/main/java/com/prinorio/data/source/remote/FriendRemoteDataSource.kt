/*
 * Declares the friend calls the app makes: paged friend lists, received and sent request lists,
 * nickname search with a lastSeq cursor, and actions on another user's key. Each call returns an
 * RxJava Single, so it yields one response or one error.
 */
package com.prinorio.data.source.remote

import com.prinorio.network.respone.BaseResponse
import com.prinorio.network.respone.SearchFriendResponse
import com.prinorio.network.respone.user.FriendListResponse
import com.prinorio.network.respone.user.FriendRequestResponse
import io.reactivex.Single

interface FriendRemoteDataSource {

    fun getFriendListForChat(page: String): Single<FriendListResponse>

    fun getFriendList(page: String): Single<FriendListResponse>

    fun getReceiveFriendList(page: String): Single<FriendListResponse>

    fun getSendFriendList(page: String): Single<FriendListResponse>

    /**
     * In FriendRemoteDataSourceImpl the ForChat variants differ from their plain twins only by a
     * search_type of onlyFriend.
     */
    fun searchFriendForChat(nick: String, lastSeq: String): Single<SearchFriendResponse>

    fun searchFriend(nick: String, lastSeq: String): Single<SearchFriendResponse>

    fun requestFriend(otherUserKey: String): Single<BaseResponse>

    fun cancelFriend(otherUserKey: String): Single<FriendRequestResponse>

    fun acceptFriend(otherUserKey: String): Single<FriendRequestResponse>

    fun refuseFriend(otherUserKey: String): Single<FriendRequestResponse>

    fun deleteFriend(otherUserKey: String): Single<FriendRequestResponse>
}
