/*
 * Routes clicks on views of MessageCenterFragment to one of two static methods from its
 * initListeners setup. The integer `$r8$classId` given at construction chooses the method. The
 * clicked view is passed on unchanged, with the fragment first.
 */
package com.prinorio.ui.user.message;

import android.view.View;

public final class MessageCenterFragmentClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final MessageCenterFragment f$0;

    public MessageCenterFragmentClickListener(MessageCenterFragment messageCenterFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = messageCenterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessageCenterFragment messageCenterFragment = this.f$0;
        // Id 0 selects the first handler; every other id, not just 1, selects the second.
        switch (this.$r8$classId) {
            case 0:
                MessageCenterFragment.initListeners$lambda$20$lambda$19(messageCenterFragment, view);
                return;
            default:
                MessageCenterFragment.initListeners$lambda$23$lambda$22(messageCenterFragment, view);
                return;
        }
    }
}
