/*
 * Keeps TotoJPViewModel's full class name as a string key for the lazily class-keyed view-model
 * map, while the typed field holds that class against shrinking.
 */
package com.prinorio.ui.main.jp.sportslottery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TotoJPViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static TotoJPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.main.jp.sportslottery.TotoJPViewModel";
}
