/*
 * Declares the entry point that Hilt's fragment component implements to inject the fields of a
 * GlobalOddsFragment; the annotations install it there.
 */
package com.prinorio.ui.main.globalodds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlobalOddsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GlobalOddsFragment_GeneratedInjector {
  void injectGlobalOddsFragment(GlobalOddsFragment globalOddsFragment);
}
