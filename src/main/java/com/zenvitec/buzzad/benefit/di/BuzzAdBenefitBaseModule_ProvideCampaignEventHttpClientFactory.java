/*
 * Produces CampaignEventServiceApi. Each get() fetches a Retrofit from retrofitProvider and lets
 * BuzzAdBenefitBaseModule.INSTANCE build the API from it.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory implements Factory<CampaignEventServiceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CampaignEventServiceApi get() {
    return provideCampaignEventHttpClient(retrofitProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory(retrofitProvider);
  }

  public static CampaignEventServiceApi provideCampaignEventHttpClient(Retrofit retrofit) {
    // requireNonNull rejects a null from the module with a NullPointerException and this message,
    // which keeps the binding non-null. Nothing is cached, so each call goes back to the module.
    return Objects.requireNonNull(BuzzAdBenefitBaseModule.INSTANCE.provideCampaignEventHttpClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
