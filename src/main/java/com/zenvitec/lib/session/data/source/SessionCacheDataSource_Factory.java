/*
 * Dagger Factory for SessionCacheDataSource, combining a cache provider and a Scheduler provider.
 * create records the providers, and get reads both afresh, so each call returns a new data source.
 */
package com.zenvitec.lib.session.data.source;

import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class SessionCacheDataSource_Factory implements Factory<SessionCacheDataSource> {
  public final Provider<SessionSharedPreferenceCache> cacheProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public SessionCacheDataSource_Factory(Provider<SessionSharedPreferenceCache> cacheProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.cacheProvider = cacheProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public SessionCacheDataSource get() {
    // The Scheduler obtained here is the one SessionCacheDataSource subscribes get and put on.
    return newInstance(cacheProvider.get(), ioSchedulerProvider.get());
  }

  public static SessionCacheDataSource_Factory create(Provider<SessionSharedPreferenceCache> cacheProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new SessionCacheDataSource_Factory(cacheProvider, ioSchedulerProvider);
  }

  /**
   * Static path that builds the source directly, without any provider lookup.
   */
  public static SessionCacheDataSource newInstance(SessionSharedPreferenceCache cache, Scheduler ioScheduler) {
    return new SessionCacheDataSource(cache, ioScheduler);
  }
}
