/*
 * Holds the class name used as the lazy map key for the key module, plus a field whose annotation
 * keeps the LoungeViewModel type referenced.
 */
package com.prinorio.ui.main.lounge;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LoungeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must name the same class as the binds module's key so both modules refer to one view
   * model.
   */
  public static String lazyClassKeyName = "com.prinorio.ui.main.lounge.LoungeViewModel";

  @KeepFieldType
  static LoungeViewModel com_prinorio_ui_main_lounge_LoungeViewModel;
}
