/*
 * Dagger Factory that assembles SessionRemoteDataSource from five providers: the session API, a
 * Scheduler, the session mapper, the request mapper and the params builder. create just stores
 * them; get resolves every provider again and builds a new data source each time.
 */
package com.zenvitec.lib.session.data.source;

import com.zenvitec.lib.session.data.SessionMapper;
import com.zenvitec.lib.session.data.SessionParamsBuilder;
import com.zenvitec.lib.session.data.SessionRequestMapper;
import com.zenvitec.lib.session.data.SessionServiceApi;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class SessionRemoteDataSource_Factory implements Factory<SessionRemoteDataSource> {
  public final Provider<SessionServiceApi> sessionServiceApiProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<SessionMapper> sessionMapperProvider;

  public final Provider<SessionRequestMapper> sessionRequestMapperProvider;

  public final Provider<SessionParamsBuilder> paramsBuilderProvider;

  public SessionRemoteDataSource_Factory(Provider<SessionServiceApi> sessionServiceApiProvider, Provider<Scheduler> ioSchedulerProvider, Provider<SessionMapper> sessionMapperProvider, Provider<SessionRequestMapper> sessionRequestMapperProvider, Provider<SessionParamsBuilder> paramsBuilderProvider) {
    this.sessionServiceApiProvider = sessionServiceApiProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.sessionMapperProvider = sessionMapperProvider;
    this.sessionRequestMapperProvider = sessionRequestMapperProvider;
    this.paramsBuilderProvider = paramsBuilderProvider;
  }

  @Override
  public SessionRemoteDataSource get() {
    // Arguments are fetched left to right in constructor order; a provider that throws stops
    // construction before later ones are asked.
    return newInstance(sessionServiceApiProvider.get(), ioSchedulerProvider.get(), sessionMapperProvider.get(), sessionRequestMapperProvider.get(), paramsBuilderProvider.get());
  }

  /**
   * The Scheduler provider is typed only as Scheduler, so nothing here tells an io scheduler from
   * a main one; the data source subscribes its API call on whichever is given.
   */
  public static SessionRemoteDataSource_Factory create(Provider<SessionServiceApi> sessionServiceApiProvider, Provider<Scheduler> ioSchedulerProvider, Provider<SessionMapper> sessionMapperProvider, Provider<SessionRequestMapper> sessionRequestMapperProvider, Provider<SessionParamsBuilder> paramsBuilderProvider) {
    return new SessionRemoteDataSource_Factory(sessionServiceApiProvider, ioSchedulerProvider, sessionMapperProvider, sessionRequestMapperProvider, paramsBuilderProvider);
  }

  /**
   * Parameter order matches SessionRemoteDataSource's constructor exactly, and newInstance
   * forwards the arguments unchanged.
   */
  public static SessionRemoteDataSource newInstance(SessionServiceApi sessionServiceApi, Scheduler ioScheduler, SessionMapper sessionMapper, SessionRequestMapper sessionRequestMapper, SessionParamsBuilder paramsBuilder) {
    return new SessionRemoteDataSource(sessionServiceApi, ioScheduler, sessionMapper, sessionRequestMapper, paramsBuilder);
  }
}
