/*
 * Dagger factory that turns a provided Retrofit into the LotteryServiceApi by delegating to
 * LotteryModule's single instance.
 */
package com.zenvitec.lottery.di;

import com.zenvitec.lottery.api.LotteryServiceApi;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LotteryModule_ProvideLotteryServiceApiFactory implements Factory<LotteryServiceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public LotteryModule_ProvideLotteryServiceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LotteryServiceApi get() {
    // Retrofit is resolved through the provider on every get.
    return provideLotteryServiceApi(retrofitProvider.get());
  }

  public static LotteryModule_ProvideLotteryServiceApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LotteryModule_ProvideLotteryServiceApiFactory(retrofitProvider);
  }

  public static LotteryServiceApi provideLotteryServiceApi(Retrofit retrofit) {
    // The null check fails at once with this message if the module's provider method returns null,
    // instead of injecting a null API into the lottery code.
    return Objects.requireNonNull(LotteryModule.INSTANCE.provideLotteryServiceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
