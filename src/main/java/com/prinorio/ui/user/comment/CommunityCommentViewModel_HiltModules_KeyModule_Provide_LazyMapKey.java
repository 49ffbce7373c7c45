/*
 * Pairs the CommunityCommentViewModel class name, stored as a string for the lazy class key, with
 * a field of that type annotated @KeepFieldType so the named class stays referenced.
 */
package com.prinorio.ui.user.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CommunityCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.user.comment.CommunityCommentViewModel";


  @KeepFieldType
  static CommunityCommentViewModel keepFieldType;
}
