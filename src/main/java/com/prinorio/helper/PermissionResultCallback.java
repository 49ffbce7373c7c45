/*
 * Receives an activity result, casts it to a Map and hands it to PermissionHelper: id 0 goes to
 * onPermissionResult and every other id to onPermissionRetryResult. The id must therefore match
 * the launcher this callback was registered with.
 */
package com.prinorio.helper;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {

    public final int caseIndex;
    public final PermissionHelper helper;

    public PermissionResultCallback(PermissionHelper helper, int id) {
        this.caseIndex = id;
        this.helper = helper;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (caseIndex) {
            case 0:
                PermissionHelper.onPermissionResult(this.helper, (Map) result);
                break;
            default:
                PermissionHelper.onPermissionRetryResult(this.helper, (Map) result);
        }

    }

}
