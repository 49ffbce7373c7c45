package com.prinorio.model

import com.prinorio.network.respone.Chat

// chat 목록을 Display 하기 위한 UI
sealed class ChatUI{
    // Chat (Default)
    class InterlocutorChat(val chat: Chat): ChatUI()
    // Chat (Image)
    class InterlocutorImage(val chat: Chat): ChatUI()
    // Chat (Default)
    class MyChat(val chat: Chat): ChatUI()
    // Chat (Image)
    class MyImage(val chat: Chat): ChatUI()
}
