/*
 * Activity-result callback whose id picks one of six static CameraHelper handlers. Permission
 * results arrive as a Map, while camera and crop results arrive as an ActivityResult. Each of the
 * three kinds is split into a fragment variant and an activity variant.
 */
package com.prinorio.helper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class CameraResultCallback implements ActivityResultCallback {

    public final int caseIndex;
    public final CameraHelper helper;

    public CameraResultCallback(CameraHelper helper, int id) {
        this.caseIndex = id;
        this.helper = helper;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast in each branch must match the contract this callback was registered with; for
        // example, id 2 receiving a Map would throw ClassCastException. Any id outside 0 to 4
        // lands in the crop-activity default.
        switch (caseIndex) {
            case 0:
                CameraHelper.onFragmentPermissionResult(this.helper, (Map) result);
                break;
            case 1:
                CameraHelper.onActivityPermissionResult(this.helper, (Map) result);
                break;
            case 2:
                CameraHelper.onFragmentCameraResult(this.helper, (ActivityResult) result);
                break;
            case 3:
                CameraHelper.onActivityCameraResult(this.helper, (ActivityResult) result);
                break;
            case 4:
                CameraHelper.onFragmentCropResult(this.helper, (ActivityResult) result);
                break;
            default:
                CameraHelper.onActivityCropResult(this.helper, (ActivityResult) result);
        }

    }

}
