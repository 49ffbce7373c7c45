/*
 * Serves as an activity-result callback for PreviewFragment, sending each ActivityResult to one of
 * two static handlers chosen by the id given at construction.
 */
package com.prinorio.ui.main.analysis.contents;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PreviewFragmentResultCallback implements ActivityResultCallback {
    public final int classId;
    public final PreviewFragment fragment;

    public PreviewFragmentResultCallback(PreviewFragment previewFragment, int i) {
        this.classId = i;
        this.fragment = previewFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Only id 0 reaches the past-content handler, and any other id, such as 1 or -1, reaches
        // the preview-detail handler. Both branches cast the result to ActivityResult.
        switch (this.classId) {
            case 0:
                PreviewFragment.onPastContentResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                PreviewFragment.onPreviewDetailResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
