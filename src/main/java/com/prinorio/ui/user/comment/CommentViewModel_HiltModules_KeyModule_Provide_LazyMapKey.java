/*
 * Names the view model class for its lazy map key; the typed field keeps that class referenced so
 * unused-class removal retains it.
 */
package com.prinorio.ui.user.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.user.comment.CommentViewModel";

  @KeepFieldType
  static CommentViewModel keepFieldType;
}
