/*
 * Entry point installed in the activity component whose one method injects a PickDetailActivity's
 * fields. Hilt_PickDetailActivity casts its component to this interface to call it.
 */
package com.prinorio.ui.main.freepick.pickshare;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PickDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PickDetailActivity_GeneratedInjector {
  void injectPickDetailActivity(PickDetailActivity pickDetailActivity);
}
