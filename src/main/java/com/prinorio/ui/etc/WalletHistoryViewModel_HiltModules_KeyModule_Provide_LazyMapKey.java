/*
 * Holds the class name used as the lazy map key of the KeyModule key set entry. It matches the
 * BindsModule key, so both name the same view model.
 */
package com.prinorio.ui.etc;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class WalletHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static WalletHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.etc.WalletHistoryViewModel";
}
