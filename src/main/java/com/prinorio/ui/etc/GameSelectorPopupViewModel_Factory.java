/*
 * Dagger factory that builds GameSelectorPopupViewModel from a LotteryRemoteDataSource. create
 * wraps the provider. Each get asks the provider for a data source and hands it to newInstance,
 * which calls the constructor directly.
 */
package com.prinorio.ui.etc;

import com.prinorio.data.source.remote.LotteryRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GameSelectorPopupViewModel_Factory implements Factory<GameSelectorPopupViewModel> {
  private final Provider<LotteryRemoteDataSource> repositoryProvider;

  private GameSelectorPopupViewModel_Factory(Provider<LotteryRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GameSelectorPopupViewModel get() {
    // Nothing is cached here: every get builds a new view model, and whether the data source is
    // shared depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static GameSelectorPopupViewModel_Factory create(
      Provider<LotteryRemoteDataSource> repositoryProvider) {
    return new GameSelectorPopupViewModel_Factory(repositoryProvider);
  }

  public static GameSelectorPopupViewModel newInstance(LotteryRemoteDataSource repository) {
    return new GameSelectorPopupViewModel(repository);
  }
}
