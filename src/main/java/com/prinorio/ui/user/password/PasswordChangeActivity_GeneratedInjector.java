/*
 * Entry point installed in the activity component; Hilt_PasswordChangeActivity casts its generated
 * component to this interface and calls the method to fill PasswordChangeActivity's injected
 * members.
 */
package com.prinorio.ui.user.password;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PasswordChangeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PasswordChangeActivity_GeneratedInjector {
    void injectPasswordChangeActivity(PasswordChangeActivity passwordChangeActivity);
}
