/*
 * Stores the fully qualified SettingViewModel class name used as the lazy class key for the
 * KeyModule entry, with a typed field referring to SettingViewModel beside it.
 */
package com.prinorio.ui.user.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.user.settings.SettingViewModel";

  @KeepFieldType
  static SettingViewModel keepFieldType;
}
