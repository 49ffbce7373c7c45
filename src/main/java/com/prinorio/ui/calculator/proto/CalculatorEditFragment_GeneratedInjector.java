/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the fields of a CalculatorEditFragment.
 */
package com.prinorio.ui.calculator.proto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalculatorEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CalculatorEditFragment_GeneratedInjector {
  void injectCalculatorEditFragment(CalculatorEditFragment unsafeCasted);
}
