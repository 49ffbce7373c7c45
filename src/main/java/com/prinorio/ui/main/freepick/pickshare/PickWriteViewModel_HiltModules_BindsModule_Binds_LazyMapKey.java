/*
 * Holds the class name string used as BindsModule's lazy map key for PickWriteViewModel.
 * keepFieldType keeps it linked to the actual class.
 */
package com.prinorio.ui.main.freepick.pickshare;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PickWriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.main.freepick.pickshare.PickWriteViewModel";

  @KeepFieldType
  static PickWriteViewModel keepFieldType;
}
