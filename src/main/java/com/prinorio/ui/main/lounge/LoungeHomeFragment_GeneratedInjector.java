/*
 * Declares the Hilt entry point, installed in the fragment component, used to inject the members
 * of a LoungeHomeFragment.
 */
package com.prinorio.ui.main.lounge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoungeHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoungeHomeFragment_GeneratedInjector {
  /**
   * Takes the fragment whose fields receive their dependencies.
   */
  void injectLoungeHomeFragment(LoungeHomeFragment loungeHomeFragment);
}
