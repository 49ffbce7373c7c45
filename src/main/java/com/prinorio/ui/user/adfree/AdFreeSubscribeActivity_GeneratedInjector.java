/*
 * Entry point installed in the activity component, so the component can inject the subscribe
 * activity's fields through its one method.
 */
package com.prinorio.ui.user.adfree;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdFreeSubscribeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdFreeSubscribeActivity_GeneratedInjector {
  void injectAdFreeSubscribeActivity(AdFreeSubscribeActivity adFreeSubscribeActivity);
}
