package com.prinorio.ui.analyst;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AnalystMatchAnalysisContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified name of the view model used as the lazy map key.
  public static String lazyClassKeyName = "com.prinorio.ui.analyst.AnalystMatchAnalysisContentViewModel";

  /**
   * Typed reference keeps the class present after shrinking, matching the string key.
   */
  @KeepFieldType
  static AnalystMatchAnalysisContentViewModel keepFieldType;
}
