/*
 * Holds the class name that KeyModule's lazy map key uses for MyPickShareViewModel; the typed
 * field keeps the class when code is shrunk.
 */
package com.prinorio.ui.user.myPickShare;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MyPickShareViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.user.myPickShare.MyPickShareViewModel";

  @KeepFieldType
  static MyPickShareViewModel keepFieldType;
}
