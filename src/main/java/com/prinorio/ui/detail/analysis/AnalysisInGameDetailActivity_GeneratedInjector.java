/*
 * Declares the injection entry point installed in the activity component; the activity's base
 * class casts its component to this interface and calls the method to fill the activity's injected
 * fields.
 */
package com.prinorio.ui.detail.analysis;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AnalysisInGameDetailActivity.class
)
public interface AnalysisInGameDetailActivity_GeneratedInjector {
  void injectAnalysisInGameDetailActivity(
      AnalysisInGameDetailActivity analysisInGameDetailActivity);
}
