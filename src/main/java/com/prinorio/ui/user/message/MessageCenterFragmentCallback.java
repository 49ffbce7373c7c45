/*
 * Turns two handlers of MessageCenterFragment into one Function1 type. Id 0 passes a String to the
 * tab-move handler, and any other id passes a Boolean to the chat push state handler. Each returns
 * what its static method returns.
 */
package com.prinorio.ui.user.message;

import kotlin.jvm.functions.Function1;

public final class MessageCenterFragmentCallback implements Function1 {
    public final int $r8$classId;
    public final MessageCenterFragment f$0;

    public MessageCenterFragmentCallback(MessageCenterFragment messageCenterFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = messageCenterFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MessageCenterFragment messageCenterFragment = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                return MessageCenterFragment.onMoveToTabRequested$lambda$7(messageCenterFragment, (String) obj);
            // A String sent to an instance with a nonzero id fails at this Boolean cast.
            default:
                return MessageCenterFragment.onChatPushStateChanged$lambda$8(messageCenterFragment, (Boolean) obj);
        }
    }
}
