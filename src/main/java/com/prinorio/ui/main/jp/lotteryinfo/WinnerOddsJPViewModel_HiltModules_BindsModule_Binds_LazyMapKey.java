/*
 * Holds the class name of WinnerOddsJPViewModel as the string map key of the binds entry, with the
 * annotations tying string and field type to that class.
 */
package com.prinorio.ui.main.jp.lotteryinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WinnerOddsJPViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.main.jp.lotteryinfo.WinnerOddsJPViewModel";

  @KeepFieldType
  static WinnerOddsJPViewModel keepFieldType;
}
