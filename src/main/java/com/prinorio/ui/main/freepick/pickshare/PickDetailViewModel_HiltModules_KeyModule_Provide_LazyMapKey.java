/*
 * Holds the class name string used as KeyModule's lazy map key for PickDetailViewModel, with
 * keepFieldType tying that string to the actual class.
 */
package com.prinorio.ui.main.freepick.pickshare;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PickDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.main.freepick.pickshare.PickDetailViewModel";

  @KeepFieldType
  static PickDetailViewModel keepFieldType;
}
