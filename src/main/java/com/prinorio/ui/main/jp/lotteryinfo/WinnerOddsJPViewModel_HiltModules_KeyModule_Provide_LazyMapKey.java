/*
 * Gives the class name of WinnerOddsJPViewModel as the string map key of the key set entry, with
 * the annotations tying that string and field type to the class.
 */
package com.prinorio.ui.main.jp.lotteryinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WinnerOddsJPViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.main.jp.lotteryinfo.WinnerOddsJPViewModel";

  @KeepFieldType
  static WinnerOddsJPViewModel keepFieldType;
}
