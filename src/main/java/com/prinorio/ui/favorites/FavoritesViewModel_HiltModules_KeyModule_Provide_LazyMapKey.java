/*
 * Holds the class name used as the lazy map key of the KeyModule binding; the kept field keeps
 * that type reachable when code is shrunk.
 */
package com.prinorio.ui.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FavoritesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.prinorio.ui.favorites.FavoritesViewModel";
}
