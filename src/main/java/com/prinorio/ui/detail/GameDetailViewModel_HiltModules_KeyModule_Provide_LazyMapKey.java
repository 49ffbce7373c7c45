/*
 * Holds GameDetailViewModel's class name as the KeyModule map key, marked so a shrinker can
 * rewrite it if the class is renamed.
 */
package com.prinorio.ui.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GameDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.detail.GameDetailViewModel";  @KeepFieldType static GameDetailViewModel keepFieldType;
}
