/*
 * Builds VideoContentViewModel instances for Dagger: create wraps a provider of the remote data
 * source, and each get asks that provider for a data source and passes it to newInstance.
 */
package com.prinorio.ui.main.freepick.vcontents;

import com.prinorio.data.source.remote.CommonRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoContentViewModel_Factory implements Factory<VideoContentViewModel> {
  private final Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider;

  private VideoContentViewModel_Factory(
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    this.commonRemoteDataSourceProvider = commonRemoteDataSourceProvider;
  }

  @Override
  public VideoContentViewModel get() {
    // The provider is called on every get, so whether instances share one data source depends on
    // the provider's scope, not on this factory.
    return newInstance(commonRemoteDataSourceProvider.get());
  }

  public static VideoContentViewModel_Factory create(
      Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider) {
    return new VideoContentViewModel_Factory(commonRemoteDataSourceProvider);
  }

  public static VideoContentViewModel newInstance(CommonRemoteDataSource commonRemoteDataSource) {
    return new VideoContentViewModel(commonRemoteDataSource);
  }
}
