/*
 * Holds DiscussionViewModel's fully qualified name as the lazy class-map key for the ViewModel
 * binding; the typed field keeps that class referenced.
 */
package com.prinorio.ui.discussion;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DiscussionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DiscussionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.discussion.DiscussionViewModel";
}
