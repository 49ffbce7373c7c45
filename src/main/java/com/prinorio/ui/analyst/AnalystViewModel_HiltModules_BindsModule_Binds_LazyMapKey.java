/*
 * Carries the AnalystViewModel class name as a string key for the binds entry in Hilt's lazy
 * view-model map; the typed field keeps a reference to the class.
 */
package com.prinorio.ui.analyst;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AnalystViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AnalystViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.analyst.AnalystViewModel";
}
