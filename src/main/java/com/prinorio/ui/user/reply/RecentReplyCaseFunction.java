/*
 * Adapts two static callbacks of RecentReplayFragmentViewModel to a Kotlin Function1 and picks
 * between them by a case id that is fixed when the object is built.
 */
package com.prinorio.ui.user.reply;

import com.prinorio.network.respone.cheer.MemberCheerResponse;

import kotlin.jvm.functions.Function1;

public final class RecentReplyCaseFunction implements Function1 {
    /**
     * Any id other than 0 takes the Throwable branch, and invoke casts its argument to match the
     * branch, so an argument of the wrong type throws ClassCastException.
     */
    public final int $caseId;
    public final RecentReplayFragmentViewModel $viewModel;

    public RecentReplyCaseFunction(RecentReplayFragmentViewModel recentReplayFragmentViewModel, int i) {
        this.$caseId = i;
        this.$viewModel = recentReplayFragmentViewModel;
    }

    // Selects the view model callback by case id: 0 handles the response, otherwise the error.
    @Override
    public final Object invoke(Object obj) {
        int i = this.$caseId;
        RecentReplayFragmentViewModel recentReplayFragmentViewModel = this.$viewModel;
        switch (i) {
            case 0:
                return RecentReplayFragmentViewModel.requestSetCheerObservable$lambda$2(recentReplayFragmentViewModel, (MemberCheerResponse) obj);
            default:
                return RecentReplayFragmentViewModel.requestSetCheerObservable$lambda$4(recentReplayFragmentViewModel, (Throwable) obj);
        }
    }
}
