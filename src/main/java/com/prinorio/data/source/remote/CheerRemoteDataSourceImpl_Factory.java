/*
 * Supplies CheerRemoteDataSourceImpl to Dagger. The factory keeps a RetrofitService provider set
 * once by create; get draws one service from it per call and builds the data source through
 * newInstance, which wraps the constructor.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.prinorio.di.NetworkModule.RestRetrofitClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CheerRemoteDataSourceImpl_Factory implements Factory<CheerRemoteDataSourceImpl> {
  // Per the RestRetrofitClient qualifier above, this provider yields that client's service.
  private final Provider<RetrofitService> retrofitServiceProvider;

  private CheerRemoteDataSourceImpl_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public CheerRemoteDataSourceImpl get() {
    // The service is read at this point, not in create, so the dependency is resolved on each
    // request.
    return newInstance(retrofitServiceProvider.get());
  }

  public static CheerRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new CheerRemoteDataSourceImpl_Factory(retrofitServiceProvider);
  }

  public static CheerRemoteDataSourceImpl newInstance(RetrofitService retrofitService) {
    return new CheerRemoteDataSourceImpl(retrofitService);
  }
}
