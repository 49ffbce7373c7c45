/*
 * Stores the class name used as the lazy map key for BindsModule's entry, with a typed field so
 * shrinking keeps SportsTotoViewModel.
 */
package com.prinorio.ui.main.sportstoto;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SportsTotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.main.sportstoto.SportsTotoViewModel";

  @KeepFieldType
  static SportsTotoViewModel keepFieldType;
}
