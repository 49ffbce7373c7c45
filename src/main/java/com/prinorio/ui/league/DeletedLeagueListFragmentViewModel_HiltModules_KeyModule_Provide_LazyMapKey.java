/*
 * Holds the same class-name key as the binds module, here for the key-set binding, plus a typed
 * field that keeps the ViewModel class referenced.
 */
package com.prinorio.ui.league;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DeletedLeagueListFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.league.DeletedLeagueListFragmentViewModel";

  @KeepFieldType
  static DeletedLeagueListFragmentViewModel keepFieldType;
}
