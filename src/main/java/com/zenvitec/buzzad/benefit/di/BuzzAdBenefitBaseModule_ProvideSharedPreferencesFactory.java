/*
 * Implements Dagger's Factory for SharedPreferences, with providers for the context and the app
 * id. Each get reads both providers and calls the module function, which opens the private
 * preferences file named from the app id with a "-base" suffix. requireNonNull guards against the
 * module returning null.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

public final class BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public final Provider<String> appIdProvider;

  public BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider, Provider<String> appIdProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get(), appIdProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory create(Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory(contextProvider, appIdProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context, String appId) {
    return Objects.requireNonNull(BuzzAdBenefitBaseModule.INSTANCE.provideSharedPreferences(context, appId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
