/*
 * Wraps one target object and an action number so that a OneTimeAction can later run the matching
 * one-time step on an ad adapter, or report a load timeout on an AdPlayerController.
 */
package com.naver.gfpsdk.provider;

import com.naver.ads.internal.video.AdPlayerController;
import com.naver.ads.util.OneTimeAction;

public final class AdapterActionCallback implements OneTimeAction.OneTimeActionCallback {
    /** Selects which target action {@link #doAction()} runs. */
    public final int actionType;
    /**
     * The object acted on, whose runtime type must match actionType, since doAction casts it
     * without checking.
     */
    public final Object target;

    public AdapterActionCallback(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override // com.naver.ads.util.OneTimeAction.OneTimeActionCallback
    public final void doAction() {
        // Numbers 0, 1 and 2 call the general, interstitial and rewarded adapter steps. If target
        // is not the type its case casts to, the cast throws ClassCastException.
        switch (actionType) {
            case 0:
                ((GfpAdAdapter) this.target).runOneTimeAction();
                return;
            case 1:
                ((GfpInterstitialAdAdapter) this.target).runInterstitialOneTimeAction();
                return;
            case 2:
                GfpRewardedAdAdapter.runRewardedOneTimeAction((GfpRewardedAdAdapter) this.target);
                return;
            // Any other number, including negative ones, treats target as an AdPlayerController
            // and reports a load timeout.
            default:
                AdPlayerController.onLoadTimeout((AdPlayerController) this.target);
                return;
        }
    }
}
