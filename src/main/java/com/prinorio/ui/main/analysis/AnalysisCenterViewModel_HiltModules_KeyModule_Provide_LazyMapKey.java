/*
 * Holds the class name used as the LazyClassKey for the KeyModule entry. The string must stay
 * equal to AnalysisCenterViewModel's fully qualified name.
 */
package com.prinorio.ui.main.analysis;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AnalysisCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.main.analysis.AnalysisCenterViewModel";

  @KeepFieldType
  static AnalysisCenterViewModel keepFieldType;
}
