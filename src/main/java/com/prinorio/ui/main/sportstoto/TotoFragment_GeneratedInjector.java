/*
 * Declares the Hilt entry point in the fragment component that Hilt uses to inject members into a
 * TotoFragment instance.
 */
package com.prinorio.ui.main.sportstoto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TotoFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TotoFragment_GeneratedInjector {
  void injectTotoFragment(TotoFragment totoFragment);
}
