/*
 * Builds AiViewModel instances for the dependency graph. create stores the data source and DAO
 * providers in a new factory; get resolves both and passes them to newInstance, which calls the
 * constructor directly and can also be used with dependencies already in hand.
 */
package com.prinorio.ui.main.freepick.ai;

import com.prinorio.data.source.remote.AiRemoteDataSource;
import com.prinorio.room.CalDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiViewModel_Factory implements Factory<AiViewModel> {
  private final Provider<AiRemoteDataSource> repositoryProvider;

  private final Provider<CalDao> calDatabaseProvider;

  private AiViewModel_Factory(Provider<AiRemoteDataSource> repositoryProvider,
      Provider<CalDao> calDatabaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.calDatabaseProvider = calDatabaseProvider;
  }

  @Override
  public AiViewModel get() {
    // Providers are resolved on every call, so each view model gets whatever instances they return
    // at that moment.
    return newInstance(repositoryProvider.get(), calDatabaseProvider.get());
  }

  public static AiViewModel_Factory create(Provider<AiRemoteDataSource> repositoryProvider,
      Provider<CalDao> calDatabaseProvider) {
    return new AiViewModel_Factory(repositoryProvider, calDatabaseProvider);
  }

  public static AiViewModel newInstance(AiRemoteDataSource repository, CalDao calDatabase) {
    return new AiViewModel(repository, calDatabase);
  }
}
