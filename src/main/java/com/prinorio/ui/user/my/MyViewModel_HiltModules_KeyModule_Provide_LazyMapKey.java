/*
 * Pairs a string holding MyViewModel's fully qualified class name with a static field typed as
 * MyViewModel, each carrying a Dagger internal annotation.
 */
package com.prinorio.ui.user.my;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.user.my.MyViewModel";

  @KeepFieldType
  static MyViewModel keepFieldType;
}
