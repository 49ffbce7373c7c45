/*
 * String key naming SiteInfoContentViewModel for the key-module's entry. It matches the
 * binds-module key so both refer to one class, and the field keeps the type.
 */
package com.prinorio.ui.main.analysis.contents;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SiteInfoContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.main.analysis.contents.SiteInfoContentViewModel";

  @KeepFieldType
  static SiteInfoContentViewModel siteInfoContentViewModel;
}
