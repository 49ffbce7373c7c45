/*
 * Entry point in the fragment component whose one method injects the fields of a
 * TotoCalculatorSaveListFragment instance it receives.
 */
package com.prinorio.ui.calculator.toto.savelist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TotoCalculatorSaveListFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TotoCalculatorSaveListFragment_GeneratedInjector {
  void injectTotoCalculatorSaveListFragment(TotoCalculatorSaveListFragment totoCalculatorSaveListFragment);
}
