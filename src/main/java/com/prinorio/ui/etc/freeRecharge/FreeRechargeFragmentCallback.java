/*
 * Lets one FreeRechargeFragment act as three one-argument callbacks. The selector picks whether
 * the argument is a UiState, a FreeballExchangeDialog or a Long.
 */
package com.prinorio.ui.etc.freeRecharge;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

// Routes to one of the fragment's callbacks, picked by selector.
public final class FreeRechargeFragmentCallback implements Function1 {
    public final int selector;
    public final FreeRechargeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return FreeRechargeFragment.onUiStateChanged(this.fragment, (UiState) obj);
            case 1:
                return FreeRechargeFragment.onFreeballExchangeDialog(this.fragment, (FreeballExchangeDialog) obj);
            default:
                // Every selector other than 0 and 1 passes a Long, with the fragment, to a static
                // handler on the fragment's rewarded ad listener class.
                return FreeRechargeFragment$rewardedVideoAdListener$1.onRewardTick(this.fragment, (Long) obj);
        }
    }

    public FreeRechargeFragmentCallback(FreeRechargeFragment freeRechargeFragment, int i) {
        this.selector = i;
        this.fragment = freeRechargeFragment;
    }
}
