/*
 * Adapts three single-argument handlers of ChatCenterFragment to Function1, chosen by the integer
 * `$r8$classId` given at construction. Id 0 takes a UiState and id 1 a Unit. Any other id takes a
 * String. invoke returns whatever the chosen static method returns.
 */
package com.prinorio.ui.user.message;

import com.prinorio.custom.state.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatCenterFragmentCallback implements Function1 {
    public final int $r8$classId;
    public final ChatCenterFragment f$0;

    public ChatCenterFragmentCallback(ChatCenterFragment chatCenterFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = chatCenterFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChatCenterFragment chatCenterFragment = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                return ChatCenterFragment.observeUiState$lambda$7(chatCenterFragment, (UiState) obj);
            case 1:
                return ChatCenterFragment.observeEvent$lambda$4(chatCenterFragment, (Unit) obj);
            // Catches every id besides 0 and 1, including negative ones, so the argument must then
            // be a String.
            default:
                return ChatCenterFragment.observeEvent$lambda$5(chatCenterFragment, (String) obj);
        }
    }
}
