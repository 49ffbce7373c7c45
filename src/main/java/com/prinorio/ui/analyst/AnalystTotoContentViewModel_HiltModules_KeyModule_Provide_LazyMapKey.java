package com.prinorio.ui.analyst;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AnalystTotoContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified name of the view model used as the lazy map key.
  public static String lazyClassKeyName = "com.prinorio.ui.analyst.AnalystTotoContentViewModel";

  /**
   * Referenced type stops shrinking from removing the class this key names.
   */
  @KeepFieldType
  static AnalystTotoContentViewModel keepFieldType;
}
