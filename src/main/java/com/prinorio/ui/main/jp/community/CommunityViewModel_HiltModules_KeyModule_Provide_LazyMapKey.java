/*
 * Holds the class key of the key-set binding as a class name string, plus a field typed as the
 * view model so that class stays in the build.
 */
package com.prinorio.ui.main.jp.community;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CommunityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.main.jp.community.CommunityViewModel";

  @KeepFieldType
  static CommunityViewModel keepFieldType;
}
