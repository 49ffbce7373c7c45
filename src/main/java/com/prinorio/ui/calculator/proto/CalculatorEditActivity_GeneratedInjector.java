/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_CalculatorEditActivity casts its component to when it injects a CalculatorEditActivity's
 * fields.
 */
package com.prinorio.ui.calculator.proto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalculatorEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CalculatorEditActivity_GeneratedInjector {
  void injectCalculatorEditActivity(CalculatorEditActivity unsafeCasted);
}
