/*
 * Holds the class name used as the lazy map key of the BindsModule binding. The typed field keeps
 * that class referenced.
 */
package com.prinorio.ui.etc;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WalletHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WalletHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.etc.WalletHistoryViewModel";
}
