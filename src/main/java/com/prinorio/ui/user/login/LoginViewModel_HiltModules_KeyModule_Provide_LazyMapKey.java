/*
 * Records the LoginViewModel class name as the lazy map key for the key module, annotated so that
 * the string and the field type still match the class after build-time shrinking.
 */
package com.prinorio.ui.user.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LoginViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.user.login.LoginViewModel";
}
