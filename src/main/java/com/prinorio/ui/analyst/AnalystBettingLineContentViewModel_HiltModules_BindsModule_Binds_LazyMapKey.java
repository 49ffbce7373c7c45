package com.prinorio.ui.analyst;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AnalystBettingLineContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fully qualified name of the view model used as the lazy map key.
  public static String lazyClassKeyName = "com.prinorio.ui.analyst.AnalystBettingLineContentViewModel";

  /**
   * Typed field keeps the view model class in the build, so the string key above still names a
   * real class.
   */
  @KeepFieldType
  static AnalystBettingLineContentViewModel keepFieldType;
}
