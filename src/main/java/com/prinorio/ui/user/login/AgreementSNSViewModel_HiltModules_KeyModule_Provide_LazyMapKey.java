/*
 * Holds the map key for KeyModule's key-set entry as a class-name string. Its annotations keep the
 * string and the class's final name in step under code shrinking.
 */
package com.prinorio.ui.user.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AgreementSNSViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AgreementSNSViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.user.login.AgreementSNSViewModel";
}
