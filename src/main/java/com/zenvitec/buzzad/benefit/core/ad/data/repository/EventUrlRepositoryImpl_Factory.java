/*
 * Builds EventUrlRepositoryImpl for Dagger. create stores the data source provider. Each get
 * resolves it and wraps the result in a new repository through newInstance, which callers that
 * already hold a data source can also call directly.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository;

import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.EventUrlDataSourceRetrofit;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventUrlRepositoryImpl_Factory implements Factory<EventUrlRepositoryImpl> {
  public final Provider<EventUrlDataSourceRetrofit> dataSourceProvider;

  public EventUrlRepositoryImpl_Factory(Provider<EventUrlDataSourceRetrofit> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public EventUrlRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static EventUrlRepositoryImpl_Factory create(Provider<EventUrlDataSourceRetrofit> dataSourceProvider) {
    return new EventUrlRepositoryImpl_Factory(dataSourceProvider);
  }

  public static EventUrlRepositoryImpl newInstance(EventUrlDataSourceRetrofit dataSource) {
    return new EventUrlRepositoryImpl(dataSource);
  }
}
