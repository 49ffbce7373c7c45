/*
 * Holds the WinnerViewModel class name for the key-set entry, matching the binds key so both map
 * entries share a key.
 */
package com.prinorio.ui.main.jp.sportslottery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WinnerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static WinnerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.main.jp.sportslottery.WinnerViewModel";
}
