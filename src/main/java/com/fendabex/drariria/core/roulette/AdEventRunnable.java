/*
 * Carries one notification from AdEventImpl onto the UI thread: closeAdEvent builds it with action
 * 0 and notifyEventShown with 1, and run forwards the unit id to the matching listener method.
 */
package com.fendabex.drariria.core.roulette;

public final class AdEventRunnable implements Runnable {
    // 0 notifies the listener of a close, any other value of an open
    public final int action;
    public final AdEventImpl owner;
    public final String unitId;

    public AdEventRunnable(AdEventImpl owner, String unitId, int action) {
        this.action = action;
        this.owner = owner;
        this.unitId = unitId;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                owner.notifyAdEventClosed(unitId);
                return;
            default:
                owner.notifyAdEventOpened(unitId);
                return;
        }
    }
}
