/*
 * Supplies the BaseRewardServiceApi binding by passing a Retrofit taken from its provider to
 * BuzzAdBenefitBaseModule.INSTANCE.provideBaseRewardHttpClient.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitBaseModule_ProvideBaseRewardHttpClientFactory implements Factory<BaseRewardServiceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitBaseModule_ProvideBaseRewardHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseRewardServiceApi get() {
    return provideBaseRewardHttpClient(retrofitProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideBaseRewardHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitBaseModule_ProvideBaseRewardHttpClientFactory(retrofitProvider);
  }

  public static BaseRewardServiceApi provideBaseRewardHttpClient(Retrofit retrofit) {
    // A null result from the module method becomes a NullPointerException carrying this message,
    // so consumers never receive a null API. Each get() invokes the module method again with
    // whatever Retrofit the provider returns.
    return Objects.requireNonNull(BuzzAdBenefitBaseModule.INSTANCE.provideBaseRewardHttpClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
