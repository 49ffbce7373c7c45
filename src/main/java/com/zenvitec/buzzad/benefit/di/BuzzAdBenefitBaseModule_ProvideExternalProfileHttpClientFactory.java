/*
 * Binds ExternalProfileServiceApi to the result of
 * BuzzAdBenefitBaseModule.INSTANCE.provideExternalProfileHttpClient, fed with a Retrofit drawn
 * from the injected provider on every get().
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.network.ExternalProfileServiceApi;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitBaseModule_ProvideExternalProfileHttpClientFactory implements Factory<ExternalProfileServiceApi> {
  /**
   * Source of the Retrofit handed to the module; it is read once per get(), never at construction.
   */
  public final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitBaseModule_ProvideExternalProfileHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExternalProfileServiceApi get() {
    return provideExternalProfileHttpClient(retrofitProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideExternalProfileHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitBaseModule_ProvideExternalProfileHttpClientFactory(retrofitProvider);
  }

  public static ExternalProfileServiceApi provideExternalProfileHttpClient(Retrofit retrofit) {
    // Fails fast with a NullPointerException if the module returns null, instead of passing null
    // downstream.
    return Objects.requireNonNull(BuzzAdBenefitBaseModule.INSTANCE.provideExternalProfileHttpClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
