/*
 * Holds the class name used as the lazy map key for the KeyModule entry. The static field of the
 * view-model type keeps that type referenced alongside the name.
 */
package com.prinorio.ui.calculator.toto.savelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TotoCalculatorSaveListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TotoCalculatorSaveListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.calculator.toto.savelist.TotoCalculatorSaveListViewModel";
}
