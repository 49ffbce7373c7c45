/*
 * Holds the fully qualified name of SettingFragmentViewModel as the lazy class key for the Hilt
 * key set map. The annotated field keeps a typed reference to the class named by that string.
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
public final class SettingFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.user.settings.SettingFragmentViewModel";

  @KeepFieldType
  static SettingFragmentViewModel keepFieldType;
}
