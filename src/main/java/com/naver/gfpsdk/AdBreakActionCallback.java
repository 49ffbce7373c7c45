/*
 * Bundles several small callbacks into one class and picks the behaviour from the kind code given
 * at construction. As a filter, kinds 1 and 2 ask the owning VideoAdBreakManager whether a session
 * is eligible or pending, and any other kind treats the owner as an AdBreakStatus; as a repeatable
 * action it asks the owner to update playback.
 */
package com.naver.gfpsdk;

import com.naver.ads.util.RepeatableAction;
import com.naver.gfpsdk.internal.ItemFilter;

public final class AdBreakActionCallback implements RepeatableAction.RepeatableActionCallback, ItemFilter {
    public final Object owner;
    public final int kind;

    public AdBreakActionCallback(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final boolean test(Object arg) {
        switch (this.kind) {
            case 1:
                return ((VideoAdBreakManager) this.owner).isEligible((VideoAdBreakManager.AdBreakSession) arg);
            case 2:
                return ((VideoAdBreakManager) this.owner).isSessionPending((VideoAdBreakManager.AdBreakSession) arg);
            default:
                // Every kind other than 1 or 2, including 0, ends up here and needs the owner to
                // be an AdBreakStatus rather than a manager.
                return VideoAdBreakManager.AdBreakSession.hasReachedStatus(
                        (VideoAdBreakManager.AdBreakStatus) this.owner, (VideoAdBreakManager.AdBreakSession) arg);
        }
    }

    /**
     * Ignores kind, so this cast needs the owner to be a VideoAdBreakManager.
     */
    @Override
    public final void doAction() {
        ((VideoAdBreakManager) this.owner).updatePlayback();
    }
}
