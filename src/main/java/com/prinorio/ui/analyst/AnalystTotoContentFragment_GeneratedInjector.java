/*
 * Hilt entry point installed in the fragment component; its single method injects an
 * AnalystTotoContentFragment from that component's bindings.
 */
package com.prinorio.ui.analyst;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnalystTotoContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnalystTotoContentFragment_GeneratedInjector {
  void injectAnalystTotoContentFragment(AnalystTotoContentFragment analystTotoContentFragment);
}
