/*
 * Records ChattingShareViewModel as the lazy class key for KeyModule's key set entry. It stores
 * the fully qualified name string and a static field of that type marked @KeepFieldType.
 */
package com.prinorio.ui.user.message.chatting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChattingShareViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChattingShareViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.user.message.chatting.ChattingShareViewModel";
}
