/*
 * Provides BaseRewardServiceApi through BuzzAdBenefitModule.INSTANCE rather than
 * BuzzAdBenefitBaseModule. It takes a Retrofit from its provider on each get() and passes it to
 * provideBaseRewardHttpClient.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitModule_ProvideBaseRewardHttpClientFactory implements Factory<BaseRewardServiceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitModule_ProvideBaseRewardHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseRewardServiceApi get() {
    return provideBaseRewardHttpClient(retrofitProvider.get());
  }

  public static BuzzAdBenefitModule_ProvideBaseRewardHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitModule_ProvideBaseRewardHttpClientFactory(retrofitProvider);
  }

  public static BaseRewardServiceApi provideBaseRewardHttpClient(Retrofit retrofit) {
    // A null from the module method raises a NullPointerException with this message. Otherwise the
    // API object is returned as the module built it, with no caching here.
    return Objects.requireNonNull(BuzzAdBenefitModule.INSTANCE.provideBaseRewardHttpClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
