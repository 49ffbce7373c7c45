/*
 * Dagger factory for RequestEventUrlUseCase. It holds the EventUrlRepository Provider, and each
 * get takes a repository from it and builds a fresh use case.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.EventUrlRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestEventUrlUseCase_Factory implements Factory<RequestEventUrlUseCase> {
  public final Provider<EventUrlRepository> eventUrlRepositoryProvider;

  public RequestEventUrlUseCase_Factory(Provider<EventUrlRepository> eventUrlRepositoryProvider) {
    this.eventUrlRepositoryProvider = eventUrlRepositoryProvider;
  }

  @Override
  public RequestEventUrlUseCase get() {
    // No instance is kept here, so two get calls give two use cases.
    return newInstance(eventUrlRepositoryProvider.get());
  }

  public static RequestEventUrlUseCase_Factory create(Provider<EventUrlRepository> eventUrlRepositoryProvider) {
    return new RequestEventUrlUseCase_Factory(eventUrlRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case without a Provider.
   */
  public static RequestEventUrlUseCase newInstance(EventUrlRepository eventUrlRepository) {
    return new RequestEventUrlUseCase(eventUrlRepository);
  }
}
