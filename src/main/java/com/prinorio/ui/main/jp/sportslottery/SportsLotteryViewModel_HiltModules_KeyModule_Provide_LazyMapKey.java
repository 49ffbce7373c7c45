/*
 * Class name string of SportsLotteryViewModel used as the key set entry's map key; the annotations
 * tie the string and field type to the class.
 */
package com.prinorio.ui.main.jp.sportslottery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SportsLotteryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.main.jp.sportslottery.SportsLotteryViewModel";

  @KeepFieldType
  static SportsLotteryViewModel keepFieldType;
}
