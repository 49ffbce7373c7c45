/*
 * Lets one Function1 class serve as both the success and the failure callback of
 * PickShareRankViewModel's rank request. The branch given at construction decides which role an
 * instance plays.
 */
package com.prinorio.ui.user.memberRank;

import com.prinorio.network.respone.rank.PickShareRankResponse;

import kotlin.jvm.functions.Function1;

// Routes the rank request result to the view model: branch 0 handles a response, others an error.
public final class PickShareRankViewModelResultHandler implements Function1 {
    public final int branch;
    public final PickShareRankViewModel model;

    public PickShareRankViewModelResultHandler(PickShareRankViewModel pickShareRankViewModel, int i) {
        this.branch = i;
        this.model = pickShareRankViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Branch 0 expects a PickShareRankResponse and any other branch a Throwable; the wrong
        // type throws ClassCastException. The view model method's return value is passed back to
        // the caller.
        switch (this.branch) {
            case 0:
                PickShareRankResponse pickShareRankResponse = (PickShareRankResponse) obj;
                return PickShareRankViewModel.handleSuccess(model, pickShareRankResponse);
            default:
                Throwable th = (Throwable) obj;
                return PickShareRankViewModel.handleError(model, th);
        }
    }
}
