/*
 * Holds the class name used as the LazyClassKey for the binds entry. IdentifierNameString lets a
 * shrinker rewrite the string when the class is renamed.
 */
package com.prinorio.ui.main.analysis;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AnalysisCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.main.analysis.AnalysisCenterViewModel";

  @KeepFieldType
  static AnalysisCenterViewModel keepFieldType;
}
