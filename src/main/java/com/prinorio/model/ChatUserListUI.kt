package com.prinorio.model

// 채팅 대화상대를 Display 하기 위한 UI
sealed class ChatUserListUI{
    // 채팅 대화상대 Item
    class Friend(val friend: com.prinorio.network.respone.Friend): ChatUserListUI()
}
