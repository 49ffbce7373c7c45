/*
 * Routes an activity result to one of two static handlers on AnalysisInGameDetailActivity, picked
 * by the caseId given at construction; the target activity is passed along with the result.
 */
package com.prinorio.ui.detail.analysis;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class AnalysisInGameDetailResultCallback implements ActivityResultCallback {
    public final int caseId;
    public final AnalysisInGameDetailActivity target;

    public AnalysisInGameDetailResultCallback(AnalysisInGameDetailActivity analysisInGameDetailActivity, int i) {
        this.caseId = i;
        this.target = analysisInGameDetailActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Only caseId 0 goes to onPastContentResult, and every other value, not just 1, reaches
        // onPreviewDetailResult.
        switch (this.caseId) {
            case 0:
                AnalysisInGameDetailActivity.onPastContentResult(this.target, (ActivityResult) obj);
                break;
            default:
                AnalysisInGameDetailActivity.onPreviewDetailResult(this.target, (ActivityResult) obj);
                break;
        }
    }
}
