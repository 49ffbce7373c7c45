/*
 * Keeps the fully qualified class name used as the lazy map key, with a typed field that holds the
 * class and that name in step through shrinking.
 */
package com.prinorio.ui.user.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MessageCenterActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.user.message.MessageCenterActivityViewModel";

  @KeepFieldType
  static MessageCenterActivityViewModel keepFieldType;
}
