/*
 * Declares the activity-component entry point that inject() casts the component to, so it can
 * inject the fields of TotoCalculatorDetailActivity.
 */
package com.prinorio.ui.calculator.toto.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TotoCalculatorDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TotoCalculatorDetailActivity_GeneratedInjector {
  void injectTotoCalculatorDetailActivity(TotoCalculatorDetailActivity totoCalculatorDetailActivity);
}
