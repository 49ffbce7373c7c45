/*
 * Serves as an activity-result callback for AnalysisDetailActivity, sending each ActivityResult to
 * the preview-detail or the past-content handler according to the stored id.
 */
package com.prinorio.ui.main.analysis.contents.detail;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class AnalysisDetailResultCallback implements ActivityResultCallback {
    public final int classId;
    public final AnalysisDetailActivity activity;

    public AnalysisDetailResultCallback(AnalysisDetailActivity analysisDetailActivity, int i) {
        this.classId = i;
        this.activity = analysisDetailActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Only id 0 selects the preview-detail handler, and every other id selects the
        // past-content handler.
        switch (this.classId) {
            case 0:
                AnalysisDetailActivity.onPreviewDetailResult(this.activity, (ActivityResult) obj);
                return;
            default:
                AnalysisDetailActivity.onPastContentResult(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
