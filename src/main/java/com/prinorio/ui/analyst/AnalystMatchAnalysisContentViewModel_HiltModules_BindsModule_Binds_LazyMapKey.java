package com.prinorio.ui.analyst;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AnalystMatchAnalysisContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified name of the view model used as the lazy map key.
  public static String lazyClassKeyName = "com.prinorio.ui.analyst.AnalystMatchAnalysisContentViewModel";

  /**
   * Referencing the type keeps the class in the build, so this string key still resolves.
   */
  @KeepFieldType
  static AnalystMatchAnalysisContentViewModel keepFieldType;
}
