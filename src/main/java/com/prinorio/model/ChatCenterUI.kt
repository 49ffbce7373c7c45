package com.prinorio.model

import com.prinorio.network.respone.ChatRoomInfo

// 채팅방 목록을 Display 하기 위한 UI
sealed class ChatCenterUI{
    // 채팅방 Item
    class ChatRoom(val room: ChatRoomInfo): ChatCenterUI(){}
}
