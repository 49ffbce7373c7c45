/*
 * Lets a single Function1 class act as both the success and the failure callback of the fragment's
 * rank request, with the role chosen by the branch given at construction.
 */
package com.prinorio.ui.user.memberRank;

import com.prinorio.network.respone.rank.MyRankResponse;

import kotlin.jvm.functions.Function1;

// Routes the rank request result to the fragment: branch 0 handles a response, others an error.
public final class MyPickRankResultHandler implements Function1 {
    public final int branch;
    public final MyPickRankFragment fragment;

    public MyPickRankResultHandler(MyPickRankFragment myPickRankFragment, int i) {
        this.branch = i;
        this.fragment = myPickRankFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast follows the branch, so giving branch 0 a Throwable, or any other branch a
        // MyRankResponse, throws ClassCastException.
        switch (this.branch) {
            case 0:
                MyRankResponse myPickRankResponse = (MyRankResponse) obj;
                // The fragment method's return value becomes invoke's result, as Function1
                // requires.
                return MyPickRankFragment.handleMyPickResponse(fragment, myPickRankResponse);
            default:
                Throwable th = (Throwable) obj;
                return MyPickRankFragment.handleMyPickError(fragment, th);
        }
    }
}
