/*
 * Provides VideoEventServiceApi. create() stores a Retrofit provider, and get() forwards its
 * current value to the static helper, which calls provideVideoEventHttpClient on
 * BuzzAdBenefitBaseModule.INSTANCE.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoEventServiceApi;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory implements Factory<VideoEventServiceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoEventServiceApi get() {
    return provideVideoEventHttpClient(retrofitProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory(retrofitProvider);
  }

  public static VideoEventServiceApi provideVideoEventHttpClient(Retrofit retrofit) {
    // The static helper can also be called directly with a Retrofit. In both paths a null module
    // result ends in a NullPointerException with this message.
    return Objects.requireNonNull(BuzzAdBenefitBaseModule.INSTANCE.provideVideoEventHttpClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
