/*
 * Declares the injection entry point installed in the fragment component; the fragment's component
 * is cast to this interface and the method fills the fragment's injected fields.
 */
package com.prinorio.ui.detail.analysis;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MatchAnalysisInGameDetailFragment.class
)
public interface MatchAnalysisInGameDetailFragment_GeneratedInjector {
  void injectMatchAnalysisInGameDetailFragment(
      MatchAnalysisInGameDetailFragment matchAnalysisInGameDetailFragment);
}
