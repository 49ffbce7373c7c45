/*
 * Hilt fragment-component entry point. Calling injectTotoContentFragment makes the component
 * populate TotoContentFragment's injected members.
 */
package com.prinorio.ui.main.analysis.contents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TotoContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TotoContentFragment_GeneratedInjector {
  void injectTotoContentFragment(TotoContentFragment totoContentFragment);
}
