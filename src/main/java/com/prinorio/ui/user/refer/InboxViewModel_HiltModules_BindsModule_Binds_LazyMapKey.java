/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule binding. A
 * field typed as InboxViewModel keeps that class tied to the name.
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
public final class InboxViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static InboxViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.user.refer.InboxViewModel";
}
