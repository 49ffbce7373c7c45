/*
 * Pairs FreePickHomeViewModel's class-name string with a field of that type, so the BindsModule
 * map key stays valid when code shrinking renames classes.
 */
package com.prinorio.ui.main.freepick.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FreePickHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.main.freepick.home.FreePickHomeViewModel";

  @KeepFieldType
  static FreePickHomeViewModel keepFieldType;
}
