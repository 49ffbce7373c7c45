/*
 * Serves as one View.OnClickListener class for seven MyEditFragment click handlers. The id passed
 * at construction picks the static handler that receives the fragment and the clicked view, so
 * each button gets its own instance.
 */
package com.prinorio.ui.user.my;

import android.view.View;

public final class MyEditFragmentClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int lambdaId;
    /**
     * Passed as the first argument to every handler.
     */
    public final MyEditFragment fragment;

    public MyEditFragmentClickListener(MyEditFragment myEditFragment, int i) {
        this.lambdaId = i;
        this.fragment = myEditFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.lambdaId;
        MyEditFragment myEditFragment = this.fragment;
        // Ids 0 to 5 map to fixed handlers in no numeric order. Any other id, such as 6 or -1,
        // falls to clickListener$lambda$22, so editing a case changes what a button does.
        switch (i) {
            case 0:
                MyEditFragment.clickListener$lambda$23(myEditFragment, view);
                return;
            case 1:
                MyEditFragment.clickListener$lambda$28(myEditFragment, view);
                return;
            case 2:
                MyEditFragment.clickListener$lambda$24(myEditFragment, view);
                return;
            case 3:
                MyEditFragment.clickListener$lambda$21(myEditFragment, view);
                return;
            case 4:
                MyEditFragment.clickListener$lambda$26(myEditFragment, view);
                return;
            case 5:
                MyEditFragment.clickListener$lambda$27(myEditFragment, view);
                return;
            default:
                MyEditFragment.clickListener$lambda$22(myEditFragment, view);
                return;
        }
    }
}
