/*
 * Builds VersionContext for Dagger. Each get resolves the DataStore provider and makes a new
 * VersionContext, which reads the stored version code at that moment. An instance made after
 * BuzzAdBenefitCore has saved therefore already sees the current version.
 */
package com.zenvitec.buzzad.benefit.core;

import com.zenvitec.buzzad.benefit.core.io.DataStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VersionContext_Factory implements Factory<VersionContext> {
  public final Provider<DataStore> dataStoreProvider;

  public VersionContext_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public VersionContext get() {
    return newInstance(dataStoreProvider.get());
  }

  public static VersionContext_Factory create(Provider<DataStore> dataStoreProvider) {
    return new VersionContext_Factory(dataStoreProvider);
  }

  public static VersionContext newInstance(DataStore dataStore) {
    return new VersionContext(dataStore);
  }
}
