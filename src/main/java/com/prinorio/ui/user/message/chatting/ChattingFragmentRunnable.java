/*
 * Runs one of four no-argument static methods of ChattingFragment as a Runnable, chosen by the
 * integer `$r8$classId` given at construction. The methods cover scrolling to the bottom, clearing
 * input focus, a send-success step and a warning-hint step. Each run calls the target again.
 */
package com.prinorio.ui.user.message.chatting;

public final class ChattingFragmentRunnable implements Runnable {
    public final int $r8$classId;
    public final ChattingFragment f$0;

    public ChattingFragmentRunnable(ChattingFragment chattingFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = chattingFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChattingFragment chattingFragment = this.f$0;
        // No argument is cast, so an unexpected id falls through to the last handler instead of
        // failing.
        switch (this.$r8$classId) {
            case 0:
                ChattingFragment.scrollToBottom$lambda$55(chattingFragment);
                return;
            case 1:
                ChattingFragment.clearCommentInputFocus$lambda$49(chattingFragment);
                return;
            case 2:
                ChattingFragment.handleSendSuccess$lambda$9$lambda$7(chattingFragment);
                return;
            default:
                ChattingFragment.setupWarringGuideHint$lambda$41$lambda$40(chattingFragment);
                return;
        }
    }
}
