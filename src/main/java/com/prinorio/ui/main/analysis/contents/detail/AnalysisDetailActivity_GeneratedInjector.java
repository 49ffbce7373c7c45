/*
 * Declares the Hilt entry point that the activity component implements, through which the
 * generated activity base injects the fields of AnalysisDetailActivity.
 */
package com.prinorio.ui.main.analysis.contents.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AnalysisDetailActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AnalysisDetailActivity_GeneratedInjector {
  void injectAnalysisDetailActivity(AnalysisDetailActivity analysisDetailActivity);
}
