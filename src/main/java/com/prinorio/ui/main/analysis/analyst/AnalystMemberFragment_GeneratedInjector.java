/*
 * A Hilt entry point installed in the fragment-scoped component. Through its one method, Hilt
 * fills the injected members of an AnalystMemberFragment.
 */
package com.prinorio.ui.main.analysis.analyst;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AnalystMemberFragment.class
)
public interface AnalystMemberFragment_GeneratedInjector {
  void injectAnalystMemberFragment(AnalystMemberFragment analystMemberFragment);
}
