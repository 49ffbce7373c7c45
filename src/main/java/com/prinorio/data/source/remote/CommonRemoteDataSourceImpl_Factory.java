/*
 * Creates CommonRemoteDataSourceImpl for Dagger from a RetrofitService: create captures the
 * provider, and get pulls a service on each call and passes it through newInstance to the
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
public final class CommonRemoteDataSourceImpl_Factory implements Factory<CommonRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private CommonRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  // Each call constructs a new object; with the empty scope annotation, nothing here keeps one
  // instance around.
  @Override
  public CommonRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static CommonRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new CommonRemoteDataSourceImpl_Factory(serviceProvider);
  }

  // Whatever service it is given, including one obtained outside Dagger, goes straight into the
  // constructor.
  public static CommonRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new CommonRemoteDataSourceImpl(service);
  }
}
