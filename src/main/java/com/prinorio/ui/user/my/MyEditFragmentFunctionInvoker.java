/*
 * Adapts MyEditFragment handlers to a Kotlin one-argument function chosen by an id. Id 0 takes a
 * Uri for uploadCroppedUri$lambda$14, while ids 1 to 3 and every other id take a String for one of
 * four viewObserver handlers. The handler's return value becomes the function result.
 */
package com.prinorio.ui.user.my;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class MyEditFragmentFunctionInvoker implements Function1 {
    // Selects which lambda body this instance runs.
    public final int lambdaId;
    public final MyEditFragment $fragment;

    public MyEditFragmentFunctionInvoker(MyEditFragment myEditFragment, int i) {
        this.lambdaId = i;
        this.$fragment = myEditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return MyEditFragment.uploadCroppedUri$lambda$14(this.$fragment, (Uri) obj);
            case 1:
                return MyEditFragment.viewObserver$lambda$36(this.$fragment, (String) obj);
            case 2:
                return MyEditFragment.viewObserver$lambda$41(this.$fragment, (String) obj);
            case 3:
                return MyEditFragment.viewObserver$lambda$39(this.$fragment, (String) obj);
            // Ids 4 and up, and negative ids, end here.
            default:
                return MyEditFragment.viewObserver$lambda$38(this.$fragment, (String) obj);
        }
    }
}
