/*
 * Dagger factory that builds a FeedRemoteConfigCacheDataSource around a DataStore taken from its
 * provider.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource;

import com.zenvitec.buzzad.benefit.core.io.DataStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedRemoteConfigCacheDataSource_Factory implements Factory<FeedRemoteConfigCacheDataSource> {
  public final Provider<DataStore> dataStoreProvider;

  public FeedRemoteConfigCacheDataSource_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FeedRemoteConfigCacheDataSource get() {
    // Each get asks the provider again and constructs a new data source; nothing is kept between
    // calls.
    return newInstance(dataStoreProvider.get());
  }

  public static FeedRemoteConfigCacheDataSource_Factory create(Provider<DataStore> dataStoreProvider) {
    return new FeedRemoteConfigCacheDataSource_Factory(dataStoreProvider);
  }

  /**
   * Builds directly from a DataStore already in hand, skipping the provider.
   */
  public static FeedRemoteConfigCacheDataSource newInstance(DataStore dataStore) {
    return new FeedRemoteConfigCacheDataSource(dataStore);
  }
}
