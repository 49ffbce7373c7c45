/*
 * Holds the class key of the map binding as a class name string, plus a field typed as
 * GlobalOddsJPViewModel so that class stays in the build.
 */
package com.prinorio.ui.main.jp.globaldividend;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class GlobalOddsJPViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.main.jp.globaldividend.GlobalOddsJPViewModel";

  @KeepFieldType
  static GlobalOddsJPViewModel keepFieldType;
}
