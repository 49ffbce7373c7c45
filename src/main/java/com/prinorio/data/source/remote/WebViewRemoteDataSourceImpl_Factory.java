/*
 * Supplies WebViewRemoteDataSourceImpl objects. create stores a RetrofitService provider, and each
 * get resolves it and constructs a new data source through newInstance.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier selects the WebViewRestRetrofitClient binding, so the injected service is not the
 * RestRetrofitClient one.
 */
@ScopeMetadata
@QualifierMetadata("com.prinorio.di.NetworkModule.WebViewRestRetrofitClient")
@DaggerGenerated
public final class WebViewRemoteDataSourceImpl_Factory implements Factory<WebViewRemoteDataSourceImpl> {
  private final Provider<RetrofitService> restServiceProvider;

  private WebViewRemoteDataSourceImpl_Factory(Provider<RetrofitService> restServiceProvider) {
    this.restServiceProvider = restServiceProvider;
  }

  /**
   * Nothing is cached here, so two get calls yield two separate objects.
   */
  @Override
  public WebViewRemoteDataSourceImpl get() {
    return newInstance(restServiceProvider.get());
  }

  public static WebViewRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> restServiceProvider) {
    return new WebViewRemoteDataSourceImpl_Factory(restServiceProvider);
  }

  public static WebViewRemoteDataSourceImpl newInstance(RetrofitService restService) {
    return new WebViewRemoteDataSourceImpl(restService);
  }
}
