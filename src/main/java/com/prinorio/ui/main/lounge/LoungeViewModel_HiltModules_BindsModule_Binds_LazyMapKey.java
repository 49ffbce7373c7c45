/*
 * Keeps the class name used as the lazy map key for the binds module, plus a field whose
 * annotation keeps the LoungeViewModel type referenced.
 */
package com.prinorio.ui.main.lounge;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LoungeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must match LoungeViewModel's fully qualified name for the lazy key to resolve to that
   * class.
   */
  public static String lazyClassKeyName = "com.prinorio.ui.main.lounge.LoungeViewModel";

  @KeepFieldType
  static LoungeViewModel com_prinorio_ui_main_lounge_LoungeViewModel;
}
