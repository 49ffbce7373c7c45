/*
 * Holds the map key for BindsModule's binding as a class-name string. Its annotations keep string
 * and class name in step under code shrinking.
 */
package com.prinorio.ui.user.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LoginFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LoginFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.user.login.LoginFragmentViewModel";
}
