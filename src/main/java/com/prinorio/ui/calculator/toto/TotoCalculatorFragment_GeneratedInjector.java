/*
 * Hilt entry point in the fragment component with one method that injects the dependencies of a
 * TotoCalculatorFragment instance.
 */
package com.prinorio.ui.calculator.toto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = TotoCalculatorFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TotoCalculatorFragment_GeneratedInjector {
    void injectTotoCalculatorFragment(TotoCalculatorFragment fragment);
}
