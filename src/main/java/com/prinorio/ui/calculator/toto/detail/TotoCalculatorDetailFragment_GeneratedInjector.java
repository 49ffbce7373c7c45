/*
 * Declares the fragment-component entry point through which the fields of
 * TotoCalculatorDetailFragment are injected.
 */
package com.prinorio.ui.calculator.toto.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TotoCalculatorDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TotoCalculatorDetailFragment_GeneratedInjector {
  void injectTotoCalculatorDetailFragment(TotoCalculatorDetailFragment totoCalculatorDetailFragment);
}
