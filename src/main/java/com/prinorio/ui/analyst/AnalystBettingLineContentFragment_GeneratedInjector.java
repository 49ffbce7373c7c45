/*
 * Hilt entry point installed in the fragment component; its single method injects an
 * AnalystBettingLineContentFragment, so that fragment's injected members come from the fragment
 * component's bindings.
 */
package com.prinorio.ui.analyst;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnalystBettingLineContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnalystBettingLineContentFragment_GeneratedInjector {
  void injectAnalystBettingLineContentFragment(AnalystBettingLineContentFragment analystBettingLineContentFragment);
}
