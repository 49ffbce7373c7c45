/*
 * Holds the class name used as the lazy map key of the BindsModule binding; the kept field keeps
 * that type reachable when code is shrunk.
 */
package com.prinorio.ui.globalodd.globalodds;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RateInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RateInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.globalodd.globalodds.RateInfoViewModel";
}
