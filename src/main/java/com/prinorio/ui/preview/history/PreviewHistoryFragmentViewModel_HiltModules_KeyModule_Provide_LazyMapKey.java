package com.prinorio.ui.preview.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A lazy-map-key for {@link PreviewHistoryFragmentViewModel}. This is used to generate
 * the key for the {@link dagger.multibindings.LazyClassKey}.
 */
@DaggerGenerated
@IdentifierNameString
public final class PreviewHistoryFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The lazy-map-key for {@link PreviewHistoryFragmentViewModel}. This is used to generate
   * the key for the {@link dagger.multibindings.LazyClassKey}.
   */
  public static String lazyClassKeyName = "com.prinorio.ui.preview.history.PreviewHistoryFragmentViewModel";

  /**
   * A reference to the type {@link PreviewHistoryFragmentViewModel}. This is used to generate
   * the key for the {@link dagger.multibindings.LazyClassKey}.
   */
  @KeepFieldType
  static PreviewHistoryFragmentViewModel keepFieldType;
}
