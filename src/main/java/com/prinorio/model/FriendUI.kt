/*
 * Closed set of friend-list row types; Friend, Receive and Send each wrap a FriendInfo, so an
 * exhaustive when picks handling per variant.
 */
package com.prinorio.model

import com.prinorio.network.respone.SearchFriend
import com.prinorio.network.respone.user.FriendInfo

sealed class FriendUI {
    class Friend(val friend: FriendInfo) : FriendUI()
    class Receive(val friend: FriendInfo) : FriendUI()
    class Send(val friend: FriendInfo) : FriendUI()
    /**
     * BlockFriend has no import, so it resolves within com.prinorio.model.
     */
    class Block(val blockUser: BlockFriend) : FriendUI()
    class Search(val searchFriend: SearchFriend) : FriendUI()
}
