/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule entry. A field
 * typed as InboxFragmentViewModel keeps that class tied to the name.
 */
package com.prinorio.ui.user.refer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Generated Source File by Hilt
 */
@IdentifierNameString
@DaggerGenerated
public final class InboxFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static InboxFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.user.refer.InboxFragmentViewModel";
}
