/*
 * Holds the class name that serves as the lazy map key for KeyModule's entry, together with a
 * typed field that keeps the view model class referenced.
 */
package com.prinorio.ui.user.memberRank;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PickShareRankViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PickShareRankViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.user.memberRank.PickShareRankViewModel";
}
