/*
 * Supplies GameDetailRemoteDataSourceImpl to Dagger. The factory is made by create around a
 * RetrofitService provider; each get call obtains a service from that provider and constructs the
 * data source through newInstance.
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
public final class GameDetailRemoteDataSourceImpl_Factory implements Factory<GameDetailRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private GameDetailRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  // No instance is retained, so callers get a new GameDetailRemoteDataSourceImpl each time; the
  // binding is unscoped per the annotation above.
  @Override
  public GameDetailRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static GameDetailRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new GameDetailRemoteDataSourceImpl_Factory(serviceProvider);
  }

  // Usable directly with a service in hand, skipping the provider.
  public static GameDetailRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new GameDetailRemoteDataSourceImpl(service);
  }
}
