package com.prinorio.ui.main.jp.sportslottery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WinnerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WinnerViewModel keepFieldType;

  /**
   * This must stay equal to WinnerViewModel's fully qualified name, or the lazy key no longer
   * matches the class.
   */
  public static String lazyClassKeyName = "com.prinorio.ui.main.jp.sportslottery.WinnerViewModel";
}
