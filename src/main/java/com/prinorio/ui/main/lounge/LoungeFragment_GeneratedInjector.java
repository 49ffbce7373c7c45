/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * LoungeFragment's members are injected.
 */
package com.prinorio.ui.main.lounge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoungeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoungeFragment_GeneratedInjector {
  /**
   * Takes the fragment whose fields receive their dependencies.
   */
  void injectLoungeFragment(LoungeFragment loungeFragment);
}
