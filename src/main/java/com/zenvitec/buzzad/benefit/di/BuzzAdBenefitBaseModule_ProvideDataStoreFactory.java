/*
 * Implements Dagger's Factory for the DataStore and keeps separate providers for the context and
 * the app id. Each get reads both providers, in that order, and calls the module function. That
 * function builds a new PreferenceStore every time. requireNonNull turns a null result into a
 * NullPointerException carrying the given message.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

public final class BuzzAdBenefitBaseModule_ProvideDataStoreFactory implements Factory<DataStore> {
  public final Provider<Context> contextProvider;

  public final Provider<String> appIdProvider;

  public BuzzAdBenefitBaseModule_ProvideDataStoreFactory(Provider<Context> contextProvider, Provider<String> appIdProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public DataStore get() {
    return provideDataStore(contextProvider.get(), appIdProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideDataStoreFactory create(Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new BuzzAdBenefitBaseModule_ProvideDataStoreFactory(contextProvider, appIdProvider);
  }

  public static DataStore provideDataStore(Context context, String appId) {
    return Objects.requireNonNull(BuzzAdBenefitBaseModule.INSTANCE.provideDataStore(context, appId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
