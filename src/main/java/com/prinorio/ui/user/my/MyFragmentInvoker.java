/*
 * Adapts sixteen MyFragment viewObserver handlers to Kotlin one-argument functions, chosen by the
 * id fixed at construction. The argument type depends on the id: UiState for 0, NewNotification
 * for 3, String for 5, 11, 13, 14 and the default, and View for the other nine. Each call casts
 * the argument, passes it to the handler with the fragment, and returns the handler's result.
 */
package com.prinorio.ui.user.my;

import android.view.View;

import com.prinorio.custom.state.UiState;
import com.prinorio.domain.NewNotification;

import kotlin.jvm.functions.Function1;

public final class MyFragmentInvoker implements Function1 {
    // Selects which lambda body this instance runs.
    public final int lambdaId;
    /**
     * Passed as the first argument to every handler.
     */
    public final MyFragment $fragment;

    public MyFragmentInvoker(MyFragment myFragment, int i) {
        this.lambdaId = i;
        this.$fragment = myFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        MyFragment myFragment = this.$fragment;
        // A mismatched argument, such as a String given to id 1, throws ClassCastException at the
        // cast. Ids 15 and above, and negative ids, run viewObserver$lambda$36 and need a String.
        switch (i) {
            case 0:
                return MyFragment.viewObserver$lambda$18(myFragment, (UiState) obj);
            case 1:
                return MyFragment.viewObserver$lambda$17(myFragment, (View) obj);
            case 2:
                return MyFragment.viewObserver$lambda$7(myFragment, (View) obj);
            case 3:
                return MyFragment.viewObserver$lambda$24(myFragment, (NewNotification) obj);
            case 4:
                return MyFragment.viewObserver$lambda$15(myFragment, (View) obj);
            case 5:
                return MyFragment.viewObserver$lambda$30(myFragment, (String) obj);
            case 6:
                return MyFragment.viewObserver$lambda$19(myFragment, (View) obj);
            case 7:
                return MyFragment.viewObserver$lambda$21(myFragment, (View) obj);
            case 8:
                return MyFragment.viewObserver$lambda$6(myFragment, (View) obj);
            case 9:
                return MyFragment.viewObserver$lambda$11(myFragment, (View) obj);
            case 10:
                return MyFragment.viewObserver$lambda$10(myFragment, (View) obj);
            case 11:
                return MyFragment.viewObserver$lambda$28(myFragment, (String) obj);
            case 12:
                return MyFragment.viewObserver$lambda$25(myFragment, (View) obj);
            case 13:
                return MyFragment.viewObserver$lambda$34(myFragment, (String) obj);
            case 14:
                return MyFragment.viewObserver$lambda$32(myFragment, (String) obj);
            default:
                return MyFragment.viewObserver$lambda$36(myFragment, (String) obj);
        }
    }
}
