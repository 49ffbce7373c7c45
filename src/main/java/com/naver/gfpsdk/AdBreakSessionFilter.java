/*
 * Puts three single-method roles in one class: a session filter chosen by kind, a mapper from a
 * session to its id, and a max-height provider that returns the builder default. The mapper and
 * the height provider ignore kind.
 */
package com.naver.gfpsdk;

import com.naver.gfpsdk.internal.ItemFilter;
import com.naver.gfpsdk.internal.Mapper;

public final class AdBreakSessionFilter implements ItemFilter, Mapper, GfpNativeSimpleAdOptions.MaxHeightProvider {

    public final int kind;

    public AdBreakSessionFilter(int i) {
        kind = i;
    }

    @Override
    public boolean test(Object arg) {
        VideoAdBreakManager.AdBreakSession session = (VideoAdBreakManager.AdBreakSession) arg;
        switch (kind) {
            case 0:
                return VideoAdBreakManager.isPreRoll(session);
            // Every nonzero kind takes this branch, not just kind 1.
            default:
                return VideoAdBreakManager.AdBreakSession.isBeforeError(session);
        }
    }

    @Override
    public Object mapSession(Object session) {
        return VideoAdBreakManager.AdBreakSession.getId2((VideoAdBreakManager.AdBreakSession) session);
    }

    @Override
    public int getMaxHeight() {
        return GfpNativeSimpleAdOptions.Builder.getDefaultMaxHeight();
    }
}
