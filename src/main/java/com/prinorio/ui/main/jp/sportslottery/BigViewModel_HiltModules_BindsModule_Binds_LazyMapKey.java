/*
 * String map key naming BigViewModel for the binds entry; the annotations mark the string as a
 * class name and keep the field's type.
 */
package com.prinorio.ui.main.jp.sportslottery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BigViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.main.jp.sportslottery.BigViewModel";

  @KeepFieldType
  static BigViewModel keepFieldType;
}
