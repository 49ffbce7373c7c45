/*
 * Sends a view click to one of four static handlers on TotoCalculatorDetailFragment, chosen by the
 * caseIndex fixed at construction.
 */
package com.prinorio.ui.calculator.toto.detail;

import android.view.View;

/** caseIndex에 따라 프래그먼트의 클릭 처리 메서드를 호출하는 리스너 */
public final class TotoCalculatorDetailClickListener implements View.OnClickListener {
    public final TotoCalculatorDetailFragment fragment;
    public final int caseIndex;

    public TotoCalculatorDetailClickListener(TotoCalculatorDetailFragment fragment, int caseIndex) {
        this.fragment = fragment;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(View v) {
        switch (caseIndex) {
            case 0: TotoCalculatorDetailFragment.onCloseClick(fragment, v); break;
            case 1: TotoCalculatorDetailFragment.onEditClick(fragment, v); break;
            case 2: TotoCalculatorDetailFragment.onDeleteClick(fragment, v); break;
            // Any caseIndex other than 0, 1 or 2, including negative values, ends up here; for
            // example, caseIndex 7 saves.
            default: TotoCalculatorDetailFragment.onSaveClick(fragment, v); break;
        }
    }
}
