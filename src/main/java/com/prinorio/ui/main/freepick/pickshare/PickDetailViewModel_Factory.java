/*
 * Creates PickDetailViewModel instances for Dagger from two remote data sources held behind
 * providers. create stores the providers once. Each get() then asks both providers for a value and
 * passes them to newInstance, which calls the constructor directly. Whether the sources are shared
 * or new per call therefore depends on the providers, not on this class.
 */
package com.prinorio.ui.main.freepick.pickshare;

import com.prinorio.data.source.remote.CommonRemoteDataSource;
import com.prinorio.data.source.remote.FriendRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickDetailViewModel_Factory implements Factory<PickDetailViewModel> {
  private final Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider;

  private final Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider;

  private PickDetailViewModel_Factory(Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider,
      Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider) {
    this.commonRemoteDataSourceProvider = commonRemoteDataSourceProvider;
    this.friendRemoteDataSourceProvider = friendRemoteDataSourceProvider;
  }

  @Override
  public PickDetailViewModel get() {
    // Arguments are fetched in constructor order, common source first and friend source second;
    // each call builds a new ViewModel.
    return newInstance(commonRemoteDataSourceProvider.get(), friendRemoteDataSourceProvider.get());
  }

  public static PickDetailViewModel_Factory create(
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider,
      Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider) {
    return new PickDetailViewModel_Factory(commonRemoteDataSourceProvider, friendRemoteDataSourceProvider);
  }

  /**
   * Static, so a caller that already holds both data sources can build the ViewModel without a
   * factory instance.
   */
  public static PickDetailViewModel newInstance(CommonRemoteDataSource commonRemoteDataSource,
      FriendRemoteDataSource friendRemoteDataSource) {
    return new PickDetailViewModel(commonRemoteDataSource, friendRemoteDataSource);
  }
}
