/*
 * Supplies GameDetailViewModel instances to Dagger; the view model takes no dependencies, so the
 * factory keeps no state and one shared instance is held lazily in InstanceHolder.
 */
package com.prinorio.ui.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GameDetailViewModel_Factory implements Factory<GameDetailViewModel> {
  @Override
  public GameDetailViewModel get() {
    // Each call returns a fresh view model; the factory itself caches none.
    return newInstance();
  }

  public static GameDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameDetailViewModel newInstance() {
    return new GameDetailViewModel();
  }

  public static final class InstanceHolder {
    static final GameDetailViewModel_Factory INSTANCE = new GameDetailViewModel_Factory();

    private InstanceHolder() {}
  }
}
