/*
 * Builds a BuzzAdBenefitBaseComponent from four providers: a Context, a String, a
 * BuzzAdBenefitConfig and a Retrofit. get() reads them in that order and passes them to
 * provideBaseComponent, which delegates to BuzzAdBenefitModule.INSTANCE and rejects a null result.
 * The factory for GetExternalProfileUseCase takes this component type as its input.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitModule_ProvideBaseComponentFactory implements Factory<BuzzAdBenefitBaseComponent> {
  public final Provider<Context> contextProvider;

  public final Provider<String> stringProvider;

  public final Provider<BuzzAdBenefitConfig> configProvider;

  public final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitModule_ProvideBaseComponentFactory(Provider<Context> contextProvider,
      Provider<String> stringProvider, Provider<BuzzAdBenefitConfig> configProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.configProvider = configProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuzzAdBenefitBaseComponent get() {
    // This factory keeps no instance, so each call asks the module for a component again, after
    // querying all four providers.
    return provideBaseComponent(contextProvider.get(), stringProvider.get(), configProvider.get(), retrofitProvider.get());
  }

  public static BuzzAdBenefitModule_ProvideBaseComponentFactory create(
      Provider<Context> contextProvider, Provider<String> stringProvider,
      Provider<BuzzAdBenefitConfig> configProvider, Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitModule_ProvideBaseComponentFactory(contextProvider, stringProvider, configProvider, retrofitProvider);
  }

  public static BuzzAdBenefitBaseComponent provideBaseComponent(Context context, String string,
      BuzzAdBenefitConfig config, Retrofit retrofit) {
    // The null check turns a null component into a NullPointerException with this message.
    return Objects.requireNonNull(BuzzAdBenefitModule.INSTANCE.provideBaseComponent(context, string, config, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
