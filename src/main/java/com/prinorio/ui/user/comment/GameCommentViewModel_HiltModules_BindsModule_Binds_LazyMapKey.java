/*
 * Keeps the GameCommentViewModel class name as a string for the lazy key of the binds module, with
 * a @KeepFieldType field that references the type itself.
 */
package com.prinorio.ui.user.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class GameCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.user.comment.GameCommentViewModel";


  @KeepFieldType
  static GameCommentViewModel keepFieldType;
}
