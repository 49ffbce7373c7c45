/*
 * Lets one ActivityResultCallback class serve three activity result handlers on SettingFragment.
 * The case id fixed at construction picks the first, second or third handler, and the result
 * object is cast to ActivityResult before the call.
 */
package com.prinorio.ui.user.settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SettingActivityResultCallback implements ActivityResultCallback {
    public final int caseId;
    public final SettingFragment fragment;

    public SettingActivityResultCallback(SettingFragment settingFragment, int i) {
        this.caseId = i;
        this.fragment = settingFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Ids 0 and 1 have their own branches; every other id, including 2, reaches the third
        // handler.
        switch (this.caseId) {
            case 0:
                SettingFragment.onFirstActivityResult(this.fragment, (ActivityResult) obj);
                return;
            case 1:
                SettingFragment.onSecondActivityResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                SettingFragment.onThirdActivityResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
