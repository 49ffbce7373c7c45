/*
 * Exposes two loadOnce handlers of ChatCenterViewModel as one Function1. Id 0 casts the argument
 * to ChatRoomListResponse and any other id casts it to Throwable. Each result is returned from the
 * matching static method, with the view model passed first.
 */
package com.prinorio.ui.user.message;

import com.prinorio.network.respone.ChatRoomListResponse;

import kotlin.jvm.functions.Function1;

public final class ChatCenterViewModelCallback implements Function1 {
    public final int $r8$classId;
    public final ChatCenterViewModel f$0;

    public ChatCenterViewModelCallback(ChatCenterViewModel chatCenterViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = chatCenterViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChatCenterViewModel chatCenterViewModel = this.f$0;
        // The caller must build one instance per outcome; an id 0 instance invoked with a
        // Throwable throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                return ChatCenterViewModel.loadOnce$lambda$0(chatCenterViewModel, (ChatRoomListResponse) obj);
            default:
                return ChatCenterViewModel.loadOnce$lambda$1(chatCenterViewModel, (Throwable) obj);
        }
    }
}
