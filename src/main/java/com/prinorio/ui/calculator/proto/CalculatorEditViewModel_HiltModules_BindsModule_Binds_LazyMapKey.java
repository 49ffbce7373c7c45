package com.prinorio.ui.calculator.proto;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The key string must equal the view model's binary class name, because it stands in for the class
 * literal as the map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class CalculatorEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the CalculatorEditViewModel type referenced so that it is not stripped.
   */
  @KeepFieldType
  static CalculatorEditViewModel keepFieldType;

  /**
   * Class name used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.prinorio.ui.calculator.proto.CalculatorEditViewModel";
}
