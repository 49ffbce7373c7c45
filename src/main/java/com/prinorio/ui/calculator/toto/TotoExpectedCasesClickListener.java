/*
 * One View.OnClickListener type that serves four click handlers of TotoExpectedCasesFragment; the
 * selector fixed at construction picks which static handler receives the fragment and the clicked
 * view.
 */
package com.prinorio.ui.calculator.toto;

import android.view.View;

public final class TotoExpectedCasesClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 map to specific handlers; any other int, e.g. 3 or -1, triggers onResetClick.
     */
    public final int selector;
    public final TotoExpectedCasesFragment fragment;

    public TotoExpectedCasesClickListener(TotoExpectedCasesFragment totoExpectedCasesFragment, int i) {
        this.selector = i;
        this.fragment = totoExpectedCasesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        TotoExpectedCasesFragment totoExpectedCasesFragment = this.fragment;
        // Each branch returns right after its handler, so exactly one handler runs per click.
        switch (i) {
            case 0:
                TotoExpectedCasesFragment.onMajorityVoteClick(totoExpectedCasesFragment, view);
                return;
            case 1:
                TotoExpectedCasesFragment.onCategoryButtonClick(totoExpectedCasesFragment, view);
                return;
            case 2:
                TotoExpectedCasesFragment.onAutoCombinationClick(totoExpectedCasesFragment, view);
                return;
            default:
                TotoExpectedCasesFragment.onResetClick(totoExpectedCasesFragment, view);
                return;
        }
    }
}
