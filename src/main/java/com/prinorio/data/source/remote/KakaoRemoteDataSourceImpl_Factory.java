/*
 * Creates KakaoRemoteDataSourceImpl for Dagger from a RetrofitService. create captures the
 * provider, and get draws one service per call and constructs the data source through newInstance.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier is KakaoRetrofitClient, so the provider supplies the service bound under that name
 * rather than the RestRetrofitClient or IntroRetrofitClient ones; no scope is recorded, so each
 * get returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata("com.prinorio.di.NetworkModule.KakaoRetrofitClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class KakaoRemoteDataSourceImpl_Factory implements Factory<KakaoRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private KakaoRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public KakaoRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static KakaoRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new KakaoRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static KakaoRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new KakaoRemoteDataSourceImpl(service);
  }
}
