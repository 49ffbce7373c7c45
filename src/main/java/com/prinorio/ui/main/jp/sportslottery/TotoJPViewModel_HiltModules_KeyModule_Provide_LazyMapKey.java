/*
 * Holds the same TotoJPViewModel class name for the key-set entry, so it must stay equal to the
 * binds key for both map entries to line up.
 */
package com.prinorio.ui.main.jp.sportslottery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TotoJPViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TotoJPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.main.jp.sportslottery.TotoJPViewModel";
}
