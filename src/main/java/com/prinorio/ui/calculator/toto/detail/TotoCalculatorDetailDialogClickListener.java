/*
 * Passes a dialog button press, with its dialog and which-button value, to one of two static
 * confirmation handlers on TotoCalculatorDetailFragment, chosen by caseIndex.
 */
package com.prinorio.ui.calculator.toto.detail;

import android.content.DialogInterface;

/** caseIndex에 따라 프래그먼트의 다이얼로그 버튼 처리 메서드를 호출하는 리스너 */
public final class TotoCalculatorDetailDialogClickListener implements DialogInterface.OnClickListener {
    public final TotoCalculatorDetailFragment fragment;
    public final int caseIndex;

    public TotoCalculatorDetailDialogClickListener(TotoCalculatorDetailFragment fragment, int caseIndex) {
        this.fragment = fragment;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (caseIndex) {
            case 0: TotoCalculatorDetailFragment.onDiscardEditConfirmed(fragment, dialog, which); break;
            // Every caseIndex except 0 confirms deletion, so 1 and 5 behave the same.
            default: TotoCalculatorDetailFragment.onDeleteConfirmed(fragment, dialog, which); break;
        }
    }
}
