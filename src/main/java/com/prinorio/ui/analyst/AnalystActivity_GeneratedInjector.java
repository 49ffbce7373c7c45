/*
 * Hilt entry point installed in the activity component; its single method injects an
 * AnalystActivity's dependencies from that component.
 */
package com.prinorio.ui.analyst;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnalystActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AnalystActivity_GeneratedInjector {
  void injectAnalystActivity(AnalystActivity analystActivity);
}
