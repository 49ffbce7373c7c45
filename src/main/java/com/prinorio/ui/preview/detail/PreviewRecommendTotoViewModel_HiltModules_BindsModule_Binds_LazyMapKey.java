package com.prinorio.ui.preview.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the view model's class name as a string key for lazy map lookup.
 */
@DaggerGenerated
@IdentifierNameString
public final class PreviewRecommendTotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the view model type referenced so the class name string below stays valid after
   * shrinking.
   */
  @KeepFieldType
  static PreviewRecommendTotoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.preview.detail.PreviewRecommendTotoViewModel";
}
