/*
 * Wraps a BuyAdFreeBuyDialogFragment as a function so the results of the buy and check calls reach
 * the fragment's static handlers. Index 0 expects an AdFreeBuyResponse and index 2 an
 * AdFreePayResponse. Index 1, and every index outside 0 to 2, expects a Throwable.
 */
package com.prinorio.ui.adfree;

import com.prinorio.network.respone.adfree.AdFreeBuyResponse;
import com.prinorio.network.respone.adfree.AdFreePayResponse;

public final class BuyAdFreeDialogCallback implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final BuyAdFreeBuyDialogFragment fragment;

    public BuyAdFreeDialogCallback(BuyAdFreeBuyDialogFragment buyAdFreeBuyDialogFragment, int i) {
        this.caseIndex = i;
        this.fragment = buyAdFreeBuyDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast per case, so pairing an error index with a response object, or the
        // reverse, fails with ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return BuyAdFreeBuyDialogFragment.handleBuyAdFreeResponse(this.fragment, (AdFreeBuyResponse) obj);
            case 1:
                return BuyAdFreeBuyDialogFragment.handleBuyAdFreeError(this.fragment, (Throwable) obj);
            case 2:
                return BuyAdFreeBuyDialogFragment.handleCheckAdFreeResponse(this.fragment, (AdFreePayResponse) obj);
            default:
                return BuyAdFreeBuyDialogFragment.handleCheckAdFreeError(this.fragment, (Throwable) obj);
        }
    }
}
