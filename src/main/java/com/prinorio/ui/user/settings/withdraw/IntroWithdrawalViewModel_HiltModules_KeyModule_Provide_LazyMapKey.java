/*
 * Records the view model's fully qualified class name as the string form of the key-set map key,
 * with a field typed to that class.
 */
package com.prinorio.ui.user.settings.withdraw;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class IntroWithdrawalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.user.settings.withdraw.IntroWithdrawalViewModel";

  @KeepFieldType
  static IntroWithdrawalViewModel keepFieldType;
}
