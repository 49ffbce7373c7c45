/*
 * Holds the map key for KeyModule's key-set entry as a class-name string. Its annotations keep it
 * matched to the class's final name.
 */
package com.prinorio.ui.user.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class JpAgreementSNViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static JpAgreementSNViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.user.login.JpAgreementSNViewModel";
}
