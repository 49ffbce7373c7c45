/*
 * Hilt entry point installed in the fragment component; its single method injects an
 * AnalystMatchAnalysisContentFragment, so that fragment's injected members are supplied by the
 * fragment component's bindings.
 */
package com.prinorio.ui.analyst;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnalystMatchAnalysisContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnalystMatchAnalysisContentFragment_GeneratedInjector {
  void injectAnalystMatchAnalysisContentFragment(AnalystMatchAnalysisContentFragment analystMatchAnalysisContentFragment);
}
