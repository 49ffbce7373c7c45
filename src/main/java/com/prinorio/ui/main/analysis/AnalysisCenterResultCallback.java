/*
 * Acts as an Activity Result API callback for AnalysisCenterFragment. Index 0 routes the
 * ActivityResult to onMyActivityResult, and any other index routes it to onLoginActivityResult.
 * The result is cast, so it must be an ActivityResult.
 */
package com.prinorio.ui.main.analysis;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class AnalysisCenterResultCallback implements ActivityResultCallback {
    public final int caseIndex;
    public final AnalysisCenterFragment fragment;

    public AnalysisCenterResultCallback(AnalysisCenterFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (caseIndex) {
            case 0:
                AnalysisCenterFragment.onMyActivityResult(fragment, (ActivityResult) result);
                return;
            default:
                AnalysisCenterFragment.onLoginActivityResult(fragment, (ActivityResult) result);
        }
    }
}
