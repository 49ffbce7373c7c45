/*
 * Holds the class name used as the lazy map key of the BindsModule binding. The typed field ties
 * that string to CertifiedViewModel.
 */
package com.prinorio.certified;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CertifiedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.certified.CertifiedViewModel";

  @KeepFieldType
  static CertifiedViewModel keepFieldType;
}
