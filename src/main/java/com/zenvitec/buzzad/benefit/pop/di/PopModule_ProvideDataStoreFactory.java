/*
 * Wraps PopModule.provideDataStore as an injectable factory. Context and store name are read from
 * their providers on every get, not at construction. Each get calls the module again, which makes
 * a new PreferenceStore each time.
 */
package com.zenvitec.buzzad.benefit.pop.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class PopModule_ProvideDataStoreFactory implements Factory<DataStore> {
  public final PopModule popModule;

  public final Provider<Context> contextProvider;

  public final Provider<String> dataStoreNameProvider;

  public PopModule_ProvideDataStoreFactory(PopModule popModule, Provider<Context> contextProvider,
      Provider<String> dataStoreNameProvider) {
    this.popModule = popModule;
    this.contextProvider = contextProvider;
    this.dataStoreNameProvider = dataStoreNameProvider;
  }

  @Override
  public DataStore get() {
    return provideDataStore(popModule, contextProvider.get(), dataStoreNameProvider.get());
  }

  public static PopModule_ProvideDataStoreFactory create(PopModule popModule,
      Provider<Context> contextProvider, Provider<String> dataStoreNameProvider) {
    return new PopModule_ProvideDataStoreFactory(popModule, contextProvider, dataStoreNameProvider);
  }

  public static DataStore provideDataStore(PopModule instance, Context context,
      String dataStoreName) {
    // requireNonNull turns a null from the module into a NullPointerException with this message
    // instead of handing null on.
    return Objects.requireNonNull(instance.provideDataStore(context, dataStoreName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
