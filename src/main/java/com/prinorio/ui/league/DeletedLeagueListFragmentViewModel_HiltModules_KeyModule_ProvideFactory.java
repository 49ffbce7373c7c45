/*
 * Supplies the key-set entry from KeyModule.provide as a Dagger factory, and it always yields
 * true.
 */
package com.prinorio.ui.league;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeletedLeagueListFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance that the holder class creates lazily, since the factory has no
  // state.
  public static DeletedLeagueListFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates straight to KeyModule.provide, so the value is defined in one place.
  public static boolean provide() {
    return DeletedLeagueListFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DeletedLeagueListFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeletedLeagueListFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
