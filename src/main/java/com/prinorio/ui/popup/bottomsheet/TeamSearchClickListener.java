/*
 * One click listener class serves five handlers of a TeamSearchBottomSheet. Each instance stores
 * the sheet and a case number, and onClick passes the sheet and the clicked View to the static
 * handler that number selects.
 */
package com.prinorio.ui.popup.bottomsheet;

import android.view.View;

public final class TeamSearchClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final TeamSearchBottomSheet sheet;

    public TeamSearchClickListener(TeamSearchBottomSheet teamSearchBottomSheet, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sheet = teamSearchBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                TeamSearchBottomSheet.onBackClick(this.sheet, view);
                return;
            case 1:
                TeamSearchBottomSheet.onSearchClick(this.sheet, view);
                return;
            case 2:
                TeamSearchBottomSheet.onHideRecordingClick(this.sheet, view);
                return;
            case 3:
                TeamSearchBottomSheet.onRecordButtonClick(this.sheet, view);
                return;
            // Index 4 and any index outside 0 to 3 all reach the record toggle handler.
            default:
                TeamSearchBottomSheet.onRecordToggleClick(this.sheet, view);
                return;
        }
    }
}
