/*
 * Names ChattingShareViewModel as the lazy class key for BindsModule's map entry. It does this
 * with its fully qualified name and a @KeepFieldType static field of that type.
 */
package com.prinorio.ui.user.message.chatting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChattingShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChattingShareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.user.message.chatting.ChattingShareViewModel";
}
