/*
 * Hilt entry point in the fragment component. The component implements injectFreePickFragment to
 * fill the injected fields of a FreePickFragment.
 */
package com.prinorio.ui.main.freepick;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FreePickFragment.class
)
public interface FreePickFragment_GeneratedInjector {
  void injectFreePickFragment(FreePickFragment freePickFragment);
}
