/*
 * Ties ChattingViewModel to BindsModule's lazy map key, through its fully qualified name and a
 * @KeepFieldType static field of that type.
 */
package com.prinorio.ui.user.message.chatting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChattingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChattingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.user.message.chatting.ChattingViewModel";
}
