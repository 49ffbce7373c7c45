/*
 * Dagger Factory building SessionUseCase from a repository provider and a Scheduler provider, both
 * read again on every get, so each call constructs a new use case.
 */
package com.zenvitec.lib.session.domain;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class SessionUseCase_Factory implements Factory<SessionUseCase> {
  public final Provider<SessionRepository> repositoryProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  public SessionUseCase_Factory(Provider<SessionRepository> repositoryProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public SessionUseCase get() {
    return newInstance(repositoryProvider.get(), mainSchedulerProvider.get());
  }

  public static SessionUseCase_Factory create(Provider<SessionRepository> repositoryProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new SessionUseCase_Factory(repositoryProvider, mainSchedulerProvider);
  }

  /**
   * The Scheduler given here is where the use case delivers results; the repository's own
   * threading is unaffected.
   */
  public static SessionUseCase newInstance(SessionRepository repository, Scheduler mainScheduler) {
    return new SessionUseCase(repository, mainScheduler);
  }
}
