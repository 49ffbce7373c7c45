/*
 * Routes an activity result back into AnalystActivity, choosing between the past-content and
 * preview-detail result handlers by the index set at construction.
 */
package com.prinorio.ui.analyst;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class AnalystActivityResultCallback implements ActivityResultCallback {
    /**
     * 0 delivers the result to onPastContentResult; every other value goes to
     * onPreviewDetailResult, so a third result type needs its own case placed before default.
     */
    public final int caseIndex;
    public final AnalystActivity activity;

    public AnalystActivityResultCallback(AnalystActivity analystActivity, int i) {
        this.caseIndex = i;
        this.activity = analystActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.caseIndex;
        AnalystActivity analystActivity = this.activity;
        switch (i) {
            case 0:
                AnalystActivity.onPastContentResult(analystActivity, (ActivityResult) obj);
                return;
            default:
                AnalystActivity.onPreviewDetailResult(analystActivity, (ActivityResult) obj);
                return;
        }
    }
}
