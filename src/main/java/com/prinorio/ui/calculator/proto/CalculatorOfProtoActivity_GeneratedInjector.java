/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_CalculatorOfProtoActivity casts its component to so it can inject a
 * CalculatorOfProtoActivity's fields.
 */
package com.prinorio.ui.calculator.proto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalculatorOfProtoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CalculatorOfProtoActivity_GeneratedInjector {
  void injectCalculatorOfProtoActivity(CalculatorOfProtoActivity unsafeCasted);
}
