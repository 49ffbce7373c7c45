/*
 * Declares the entry point on the fragment-scoped Hilt component that fills GameMainFragment's
 * injected fields, reached by casting that component to this interface.
 */
package com.prinorio.ui.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GameMainFragment_GeneratedInjector {
  void injectGameMainFragment(GameMainFragment gameMainFragment);
}
