/*
 * Builds the RetrofitService bound under the IntroRetrofitClient qualifier from a Retrofit taken
 * from an injected provider. get() asks the provider for a Retrofit and passes it to the static
 * provide method, which calls NetworkModule.INSTANCE and rejects a null result. Whether that
 * Retrofit is shared depends on the provider given to create.
 */
package com.prinorio.di;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.prinorio.di.NetworkModule.IntroRetrofitClient")
@DaggerGenerated
public final class NetworkModule_ProvideIntroRetrofitServiceFactory implements Factory<RetrofitService> {
  /**
   * Source of the Retrofit passed to the module; it is read on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideIntroRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitService get() {
    // Each call reads the provider again; this class caches neither the Retrofit nor the service.
    return provideIntroRetrofitService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideIntroRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Unlike the Retrofit factories, this one carries a provider, so create builds a new instance
    // each call.
    return new NetworkModule_ProvideIntroRetrofitServiceFactory(retrofitProvider);
  }

  public static RetrofitService provideIntroRetrofitService(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideIntroRetrofitService(retrofit));
  }
}
