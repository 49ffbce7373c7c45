/*
 * Routes a view click to one of three static handlers on TotoCalculatorSaveListFragment. The
 * handler is chosen by the number given at construction, so one listener type can serve several
 * buttons.
 */
package com.prinorio.ui.calculator.toto.savelist;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int classId;
    public final TotoCalculatorSaveListFragment fragment;

    public FragmentClickListener(TotoCalculatorSaveListFragment totoCalculatorSaveListFragment, int i) {
        this.classId = i;
        this.fragment = totoCalculatorSaveListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls onCloseClick and 1 calls onTotalBtnClick. Any other value, including negatives,
        // falls through to onDeleteBtnClick.
        switch (this.classId) {
            case 0:
                TotoCalculatorSaveListFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                TotoCalculatorSaveListFragment.onTotalBtnClick(this.fragment, view);
                return;
            default:
                TotoCalculatorSaveListFragment.onDeleteBtnClick(this.fragment, view);
                return;
        }
    }
}
