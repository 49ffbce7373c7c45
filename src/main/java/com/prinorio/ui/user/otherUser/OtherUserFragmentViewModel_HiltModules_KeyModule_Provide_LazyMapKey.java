/*
 * Holds the fragment view model's class name as the lazy map key for KeyModule, next to a typed
 * field that keeps the class referenced.
 */
package com.prinorio.ui.user.otherUser;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OtherUserFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static OtherUserFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.user.otherUser.OtherUserFragmentViewModel";
}
