/*
 * A Hilt entry point in the fragment-scoped component. Hilt calls its one method to inject the
 * members of a MatchAnalysisContentFragment.
 */
package com.prinorio.ui.main.analysis.contents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MatchAnalysisContentFragment.class
)
public interface MatchAnalysisContentFragment_GeneratedInjector {
  void injectMatchAnalysisContentFragment(
      MatchAnalysisContentFragment matchAnalysisContentFragment);
}
