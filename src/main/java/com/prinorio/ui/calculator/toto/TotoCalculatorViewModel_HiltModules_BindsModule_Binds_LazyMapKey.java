/*
 * Ties the TotoCalculatorViewModel class to a string key for Dagger's lazy class-key map, with a
 * typed static field that keeps the class referenced.
 */
package com.prinorio.ui.calculator.toto;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TotoCalculatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TotoCalculatorViewModel keepFieldType;

  /**
   * Has to match the view model's fully qualified class name exactly.
   */
  public static String lazyClassKeyName = "com.prinorio.ui.calculator.toto.TotoCalculatorViewModel";
}
