/*
 * Entry point on the fragment component; code holding that component casts it to this type to fill
 * a FreePickHomeFragment's injected members.
 */
package com.prinorio.ui.main.freepick.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FreePickHomeFragment.class
)
public interface FreePickHomeFragment_GeneratedInjector {
  void injectFreePickHomeFragment(FreePickHomeFragment freePickHomeFragment);
}
