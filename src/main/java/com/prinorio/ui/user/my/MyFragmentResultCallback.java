/*
 * Serves five MyFragment launcher callbacks from the Activity Result API with one
 * ActivityResultCallback class. The id picks the handler, and each handler receives the fragment
 * and the ActivityResult.
 */
package com.prinorio.ui.user.my;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MyFragmentResultCallback implements ActivityResultCallback {
    // Selects which result handler this instance runs.
    public final int lambdaId;
    public final MyFragment fragment;

    public MyFragmentResultCallback(MyFragment myFragment, int i) {
        this.lambdaId = i;
        this.fragment = myFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.lambdaId;
        MyFragment myFragment = this.fragment;
        // Every branch casts to ActivityResult, so each instance suits only a launcher whose
        // contract yields an ActivityResult. Ids 0 to 3 are listed, and any other id runs
        // friendLauncher$lambda$42.
        switch (i) {
            case 0:
                MyFragment.launcher$lambda$48(myFragment, (ActivityResult) obj);
                return;
            case 1:
                MyFragment.loginLauncher$lambda$40(myFragment, (ActivityResult) obj);
                return;
            case 2:
                MyFragment.pastContentLauncher$lambda$47(myFragment, (ActivityResult) obj);
                return;
            case 3:
                MyFragment.messageCenterLauncher$lambda$44(myFragment, (ActivityResult) obj);
                return;
            default:
                MyFragment.friendLauncher$lambda$42(myFragment, (ActivityResult) obj);
                return;
        }
    }
}
