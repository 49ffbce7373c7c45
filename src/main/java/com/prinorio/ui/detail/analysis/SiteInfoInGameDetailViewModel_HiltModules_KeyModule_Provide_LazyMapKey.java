package com.prinorio.ui.detail.analysis;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SiteInfoInGameDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name, since the lazy key set is keyed by this
   * string.
   */
  public static String lazyClassKeyName = "com.prinorio.ui.detail.analysis.SiteInfoInGameDetailViewModel";

  // Keeps the view model type referenced so the class key name stays valid.
  @KeepFieldType
  static SiteInfoInGameDetailViewModel keepFieldType;
}
