package com.prinorio.ui.detail.analysis;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class TotoInGameDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name, since the lazy map is keyed by this string.
   */
  public static String lazyClassKeyName = "com.prinorio.ui.detail.analysis.TotoInGameDetailViewModel";

  // Keeps the view model type referenced so the class key name stays valid.
  @KeepFieldType
  static TotoInGameDetailViewModel keepFieldType;
}
