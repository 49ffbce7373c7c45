/*
 * Supplies values for MessageCenterActivity through a no-argument Function0. Id 0 calls the static
 * method behind the activity's binding delegate, and any other id calls the one behind its chat
 * view model provider. Every invoke calls the target again, because nothing is cached here.
 */
package com.prinorio.ui.user.message;

import kotlin.jvm.functions.Function0;

public final class MessageCenterActivityCallback implements Function0 {
    public final int $r8$classId;
    public final MessageCenterActivity f$0;

    public MessageCenterActivityCallback(MessageCenterActivity messageCenterActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = messageCenterActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MessageCenterActivity messageCenterActivity = this.f$0;
        // No argument is cast, so a wrong id cannot fail here; it only returns the other method's
        // value.
        switch (this.$r8$classId) {
            case 0:
                return MessageCenterActivity.binding_delegate$lambda$0(messageCenterActivity);
            default:
                return MessageCenterActivity.chatViewModelProvider$lambda$4$lambda$3(messageCenterActivity);
        }
    }
}
