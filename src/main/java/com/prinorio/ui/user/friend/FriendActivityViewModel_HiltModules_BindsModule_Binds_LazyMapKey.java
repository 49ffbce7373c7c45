/*
 * Stores FriendActivityViewModel's fully qualified name as the string form of the binds entry's
 * lazy class key. The annotated static field refers to the type itself.
 */
package com.prinorio.ui.user.friend;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FriendActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FriendActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.user.friend.FriendActivityViewModel";
}
