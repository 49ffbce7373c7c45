/*
 * Holds the ViewModel's class name as a string key for the lazy class-key binding, plus a typed
 * field that keeps that class referenced.
 */
package com.prinorio.ui.league;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DeletedLeagueListFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.ui.league.DeletedLeagueListFragmentViewModel";

  @KeepFieldType
  static DeletedLeagueListFragmentViewModel keepFieldType;
}
