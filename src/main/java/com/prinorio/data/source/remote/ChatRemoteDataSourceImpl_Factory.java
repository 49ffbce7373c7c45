/*
 * Wires ChatRemoteDataSourceImpl into Dagger: create holds a provider of RetrofitService, and get
 * asks it for a service each time and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded and get caches nothing, so every get call returns a separate
 * ChatRemoteDataSourceImpl.
 */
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
public final class ChatRemoteDataSourceImpl_Factory implements Factory<ChatRemoteDataSourceImpl> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  private ChatRemoteDataSourceImpl_Factory(Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public ChatRemoteDataSourceImpl get() {
    return newInstance(retrofitServiceProvider.get());
  }

  public static ChatRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> retrofitServiceProvider) {
    return new ChatRemoteDataSourceImpl_Factory(retrofitServiceProvider);
  }

  // Callable on its own with any RetrofitService, bypassing the provider and the factory object.
  public static ChatRemoteDataSourceImpl newInstance(RetrofitService retrofitService) {
    return new ChatRemoteDataSourceImpl(retrofitService);
  }
}
