/*
 * Records MessageCenterFragmentViewModel as a lazy map key. It stores the class's fully qualified
 * name as a string, plus a static field of that type marked @KeepFieldType.
 */
package com.prinorio.ui.user.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MessageCenterFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MessageCenterFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.user.message.MessageCenterFragmentViewModel";
}
