package com.prinorio.ui.preview.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model's class name as a string key for lazy map lookup.
 */
@DaggerGenerated
@IdentifierNameString
public final class PreviewRecommendMatchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The typed field keeps the view model class from being removed, so the string key still matches
   * it.
   */
  @KeepFieldType
  static PreviewRecommendMatchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.preview.detail.PreviewRecommendMatchViewModel";
}
