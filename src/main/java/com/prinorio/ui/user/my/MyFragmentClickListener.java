/*
 * Provides one View.OnClickListener class for seventeen MyFragment click handlers. Each instance
 * stores an id and the fragment, and a click forwards the fragment and the clicked view to the
 * handler that the id selects. One instance per view, each with its own id, keeps the views'
 * handling separate while they share this class.
 */
package com.prinorio.ui.user.my;

import android.view.View;

public final class MyFragmentClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int lambdaId;
    /**
     * Passed as the first argument to whichever handler runs.
     */
    public final MyFragment fragment;

    public MyFragmentClickListener(MyFragment myFragment, int i) {
        this.lambdaId = i;
        this.fragment = myFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.lambdaId;
        MyFragment myFragment = this.fragment;
        // Ids map to handler numbers in no order: for example, 3 runs clickListeners$lambda$4 and
        // 4 runs clickListeners$lambda$0. Ids 0 to 15 are listed, and 16 or any other value falls
        // to clickListeners$lambda$2. Changing an id where an instance is created, or changing a
        // case here, changes which handler a view triggers.
        switch (i) {
            case 0:
                MyFragment.clickListeners$lambda$20(myFragment, view);
                return;
            case 1:
                MyFragment.clickListeners$lambda$16(myFragment, view);
                return;
            case 2:
                MyFragment.clickListeners$lambda$14(myFragment, view);
                return;
            case 3:
                MyFragment.clickListeners$lambda$4(myFragment, view);
                return;
            case 4:
                MyFragment.clickListeners$lambda$0(myFragment, view);
                return;
            case 5:
                MyFragment.clickListeners$lambda$3(myFragment, view);
                return;
            case 6:
                MyFragment.clickListeners$lambda$22(myFragment, view);
                return;
            case 7:
                MyFragment.clickListeners$lambda$1(myFragment, view);
                return;
            case 8:
                MyFragment.clickListeners$lambda$9(myFragment, view);
                return;
            case 9:
                MyFragment.clickListeners$lambda$27(myFragment, view);
                return;
            case 10:
                MyFragment.clickListeners$lambda$12(myFragment, view);
                return;
            case 11:
                MyFragment.clickListeners$lambda$5(myFragment, view);
                return;
            case 12:
                MyFragment.clickListeners$lambda$23(myFragment, view);
                return;
            case 13:
                MyFragment.clickListeners$lambda$13(myFragment, view);
                return;
            case 14:
                MyFragment.clickListeners$lambda$26(myFragment, view);
                return;
            case 15:
                MyFragment.clickListeners$lambda$8(myFragment, view);
                return;
            default:
                MyFragment.clickListeners$lambda$2(myFragment, view);
                return;
        }
    }
}
