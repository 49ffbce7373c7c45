/*
 * Bridges Activity Result API callbacks to MyEditFragment: id 0 handles a Uri through
 * mediaPicker$lambda$4, and any other id handles an ActivityResult through onUCropResult$lambda$6.
 */
package com.prinorio.ui.user.my;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MyEditFragmentResultCallback implements ActivityResultCallback {
    // Selects which result handler this instance runs.
    public final int lambdaId;
    public final MyEditFragment fragment;

    public MyEditFragmentResultCallback(MyEditFragment myEditFragment, int i) {
        this.lambdaId = i;
        this.fragment = myEditFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.lambdaId;
        MyEditFragment myEditFragment = this.fragment;
        // One class serves both registrations, so the id must match the registered contract's
        // result type, or the cast throws ClassCastException.
        switch (i) {
            case 0:
                MyEditFragment.mediaPicker$lambda$4(myEditFragment, (Uri) obj);
                return;
            default:
                MyEditFragment.onUCropResult$lambda$6(myEditFragment, (ActivityResult) obj);
                return;
        }
    }
}
