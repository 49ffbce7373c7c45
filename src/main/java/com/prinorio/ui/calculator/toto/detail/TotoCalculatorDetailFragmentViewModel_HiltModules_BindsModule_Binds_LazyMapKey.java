/*
 * Holds the fully qualified view-model class name used as BindsModule's lazy map key, with a typed
 * field that keeps that class referenced.
 */
package com.prinorio.ui.calculator.toto.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TotoCalculatorDetailFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.calculator.toto.detail.TotoCalculatorDetailFragmentViewModel";

  @KeepFieldType
  static TotoCalculatorDetailFragmentViewModel keepFieldType;
}
