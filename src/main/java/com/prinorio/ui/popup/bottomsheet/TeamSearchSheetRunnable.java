/*
 * Runs one of two static TeamSearchBottomSheet methods on the stored sheet, chosen by caseIndex.
 */
package com.prinorio.ui.popup.bottomsheet;

public final class TeamSearchSheetRunnable implements Runnable {
    public final int caseIndex;
    public final TeamSearchBottomSheet sheet;

    public TeamSearchSheetRunnable(TeamSearchBottomSheet teamSearchBottomSheet, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sheet = teamSearchBottomSheet;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                TeamSearchBottomSheet.onPauseTimerTick(this.sheet);
                return;
            // Every index other than 0 runs onShowRecordingLayout.
            default:
                TeamSearchBottomSheet.onShowRecordingLayout(this.sheet);
                return;
        }
    }
}
