/*
 * Stores the class name used as the key-set map key, with a typed field that keeps the class and
 * that name in step through shrinking.
 */
package com.prinorio.ui.user.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AlertCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.user.message.AlertCenterViewModel";

  @KeepFieldType
  static AlertCenterViewModel keepFieldType;
}
