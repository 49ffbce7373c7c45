/*
 * Stores SearchFriendViewModel's class name as its map key string, updated by shrinkers on
 * renaming, with the typed field keeping the class from removal.
 */
package com.prinorio.ui.user.friend;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SearchFriendViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.user.friend.SearchFriendViewModel";

  @KeepFieldType
  static SearchFriendViewModel keepFieldType;
}
