/*
 * Hilt entry point installed in the fragment component. That component implements this interface,
 * and calling injectAnalysisCenterFragment fills the fragment's injected members.
 */
package com.prinorio.ui.main.analysis;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnalysisCenterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnalysisCenterFragment_GeneratedInjector {
  void injectAnalysisCenterFragment(AnalysisCenterFragment analysisCenterFragment);
}
