/*
 * Hilt entry point in the fragment component whose one method injects dependencies into a
 * TotoExpectedCasesFragment.
 */
package com.prinorio.ui.calculator.toto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TotoExpectedCasesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TotoExpectedCasesFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from the fragment component's bindings.
   */
  void injectTotoExpectedCasesFragment(TotoExpectedCasesFragment fr);
}
