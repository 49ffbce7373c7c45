/*
 * Provides LiveCommentRemoteDataSourceImpl to Dagger. create keeps a RetrofitService provider;
 * each get call fetches a service from it and passes it to newInstance, which invokes the
 * constructor.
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
public final class LiveCommentRemoteDataSourceImpl_Factory implements Factory<LiveCommentRemoteDataSourceImpl> {
  // Final, so the provider chosen at create time cannot be replaced; it is the source of the
  // RestRetrofitClient-qualified service.
  private final Provider<RetrofitService> serviceProvider;

  private LiveCommentRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  // Builds a new instance each time, because nothing here caches the result.
  @Override
  public LiveCommentRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static LiveCommentRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new LiveCommentRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static LiveCommentRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new LiveCommentRemoteDataSourceImpl(service);
  }
}
