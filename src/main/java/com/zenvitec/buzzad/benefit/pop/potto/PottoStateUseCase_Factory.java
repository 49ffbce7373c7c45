/*
 * A Dagger factory for PottoStateUseCase. get pulls a DataStore from its provider and builds a new
 * use case on every call. create and newInstance let a component build the factory or the instance
 * directly.
 */
package com.zenvitec.buzzad.benefit.pop.potto;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PottoStateUseCase_Factory implements Factory<PottoStateUseCase> {
  public final Provider<DataStore> dataStoreProvider;

  public PottoStateUseCase_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PottoStateUseCase get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PottoStateUseCase_Factory create(Provider<DataStore> dataStoreProvider) {
    return new PottoStateUseCase_Factory(dataStoreProvider);
  }

  public static PottoStateUseCase newInstance(DataStore dataStore) {
    return new PottoStateUseCase(dataStore);
  }
}
