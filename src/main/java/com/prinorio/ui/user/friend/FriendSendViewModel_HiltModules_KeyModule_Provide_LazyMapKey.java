/*
 * Names FriendSendViewModel as a string key for the key-set entry, kept in step with renaming by
 * shrinkers; the typed field retains the class.
 */
package com.prinorio.ui.user.friend;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FriendSendViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.user.friend.FriendSendViewModel";

  @KeepFieldType
  static FriendSendViewModel keepFieldType;
}
