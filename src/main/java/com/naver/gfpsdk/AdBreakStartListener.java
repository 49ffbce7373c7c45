/*
 * Wraps one ad-break session so that it can act both as a start listener, which passes the start
 * flag to that session's requestStart, and as a filter that compares other sessions with it.
 */
package com.naver.gfpsdk;

import com.naver.gfpsdk.internal.ItemFilter;

public final class AdBreakStartListener implements GfpVideoAdManagerBase.OnStartListener, ItemFilter {
    public final VideoAdBreakManager.AdBreakSession session;
    public final int kind;

    public AdBreakStartListener(VideoAdBreakManager.AdBreakSession session, int i) {
        this.kind = i;
        this.session = session;
    }

    @Override
    public final boolean test(Object arg) {
        // Kind 1 uses isSameAdBreak and every other kind uses matchesAdBreak.
        switch (this.kind) {
            case 1:
                return this.session.isSameAdBreak((VideoAdBreakManager.AdBreakSession) arg);
            default:
                return this.session.matchesAdBreak((VideoAdBreakManager.AdBreakSession) arg);
        }
    }

    @Override
    public final void onStart(boolean z) {
        this.session.requestStart(z);
    }
}
