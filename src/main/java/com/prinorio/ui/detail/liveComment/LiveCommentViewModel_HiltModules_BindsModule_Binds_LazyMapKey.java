/*
 * Holds the LiveCommentViewModel class name as the string form of BindsModule's lazy map key. The
 * typed keepFieldType field keeps the class referenced under that type so the name still matches
 * it.
 */
package com.prinorio.ui.detail.liveComment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LiveCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LiveCommentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.detail.liveComment.LiveCommentViewModel";
}
