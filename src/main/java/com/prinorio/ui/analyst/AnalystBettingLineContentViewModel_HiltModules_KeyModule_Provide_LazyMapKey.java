package com.prinorio.ui.analyst;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AnalystBettingLineContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified name of the view model used as the lazy map key.
  public static String lazyClassKeyName = "com.prinorio.ui.analyst.AnalystBettingLineContentViewModel";

  /**
   * Keeps the view model type referenced, so shrinking cannot drop the class this string key
   * names.
   */
  @KeepFieldType
  static AnalystBettingLineContentViewModel keepFieldType;
}
