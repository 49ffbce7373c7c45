package com.prinorio.ui.etc;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as the lazy map key by {@link GameSelectorPopupViewModel_HiltModules.KeyModule}.
 */
@DaggerGenerated
@IdentifierNameString
public final class GameSelectorPopupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The typed field keeps the view model class referenced, so shrinking does not drop or rename
   * it.
   */
  @KeepFieldType
  static GameSelectorPopupViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, because the lazy key is matched by
   * this name.
   */
  public static String lazyClassKeyName = "com.prinorio.ui.etc.GameSelectorPopupViewModel";
}
