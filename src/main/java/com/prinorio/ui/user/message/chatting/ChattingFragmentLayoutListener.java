/*
 * Reacts to global layout passes of a view tree for ChattingFragment. The integer `$r8$classId`
 * picks one of two static methods from the fragment's IME insets observation.
 */
package com.prinorio.ui.user.message.chatting;

import android.view.ViewTreeObserver;

public final class ChattingFragmentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int $r8$classId;
    public final ChattingFragment f$0;

    public ChattingFragmentLayoutListener(ChattingFragment chattingFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = chattingFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ChattingFragment chattingFragment = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                ChattingFragment.observeImeInsets$lambda$15(chattingFragment);
                return;
            default:
                ChattingFragment.observeImeInsets$lambda$16(chattingFragment);
                return;
        }
    }
}
