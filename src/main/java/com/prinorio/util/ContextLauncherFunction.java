/*
 * Wraps a context and an activity result launcher as a Kotlin no-argument function that opens the
 * login screen through CommonUtils when invoked. Kind 0 uses the popup variant and any other value
 * uses the dialog variant; invoke returns whatever that helper returns.
 */
package com.prinorio.util;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.functions.Function0;

public final class ContextLauncherFunction implements Function0 {
    public final int kind;
    public final Context context;
    public final ActivityResultLauncher launcher;

    public ContextLauncherFunction(Context context, int i, ActivityResultLauncher activityResultLauncher) {
        this.kind = i;
        this.context = context;
        this.launcher = activityResultLauncher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommonUtils.startLoginActivityFromPopup(this.context, this.launcher);
            default:
                return CommonUtils.startLoginActivityFromDialog(this.context, this.launcher);
        }
    }
}
