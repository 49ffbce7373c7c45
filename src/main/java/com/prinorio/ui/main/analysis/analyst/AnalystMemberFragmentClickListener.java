/*
 * Routes a click on a View to one of two static handlers of AnalystMemberFragment, chosen by the
 * int fixed at construction, so that a single listener class serves both kinds of chip.
 */
package com.prinorio.ui.main.analysis.analyst;

import android.view.View;

public final class AnalystMemberFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final AnalystMemberFragment fragment;

    public AnalystMemberFragmentClickListener(AnalystMemberFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the sort handler. Any other value falls through to the sports handler.
        switch (this.kind) {
            case 0:
                View it = view;
                AnalystMemberFragment.onSortChipClick(this.fragment, it);
                return;
            default:
                View it2 = view;
                AnalystMemberFragment.onSportsChipClick(this.fragment, it2);
                return;
        }
    }
}
