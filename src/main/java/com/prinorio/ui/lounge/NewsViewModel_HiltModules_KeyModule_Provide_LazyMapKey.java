/*
 * Holds the class name used as the lazy map key for NewsViewModel's KeyModule key-set binding; it
 * names the same class as the BindsModule key.
 */
package com.prinorio.ui.lounge;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static NewsViewModel keepFieldType;

  // Must match the fully qualified class name so both map entries refer to one view model.
  public static String lazyClassKeyName = "com.prinorio.ui.lounge.NewsViewModel";
}
