package com.prinorio.custom.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class key name of {@link RoundSelectorViewModel} for the lazy map binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class RoundSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal RoundSelectorViewModel's fully qualified name, since the lazy map key is looked up
   * by this string.
   */
  public static String lazyClassKeyName = "com.prinorio.custom.view.RoundSelectorViewModel";

  /**
   * Refers to the ViewModel type so shrinking keeps the class this key names.
   */
  @KeepFieldType
  static RoundSelectorViewModel keepFieldType;
}
