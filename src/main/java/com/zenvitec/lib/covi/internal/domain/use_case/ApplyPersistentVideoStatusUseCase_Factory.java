/*
 * Produces ApplyPersistentVideoStatusUseCase instances backed by a
 * PersistentVideoStatusRepository. get() fetches the repository from its provider and passes it to
 * newInstance.
 */
package com.zenvitec.lib.covi.internal.domain.use_case;

import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyPersistentVideoStatusUseCase_Factory implements Factory<ApplyPersistentVideoStatusUseCase> {
  /**
   * The provider is typed to the repository abstraction, so the actual implementation chosen comes
   * from the binding, not from this class.
   */
  public final Provider<PersistentVideoStatusRepository> persistentVideoStatusRepositoryProvider;

  public ApplyPersistentVideoStatusUseCase_Factory(
      Provider<PersistentVideoStatusRepository> persistentVideoStatusRepositoryProvider) {
    this.persistentVideoStatusRepositoryProvider = persistentVideoStatusRepositoryProvider;
  }

  @Override
  public ApplyPersistentVideoStatusUseCase get() {
    // A use case is built on every call. Each one sees the repository returned by the provider at
    // that moment.
    return newInstance(persistentVideoStatusRepositoryProvider.get());
  }

  public static ApplyPersistentVideoStatusUseCase_Factory create(
      Provider<PersistentVideoStatusRepository> persistentVideoStatusRepositoryProvider) {
    return new ApplyPersistentVideoStatusUseCase_Factory(persistentVideoStatusRepositoryProvider);
  }

  /**
   * This does not check for null, so a null repository is passed straight to the use-case
   * constructor.
   */
  public static ApplyPersistentVideoStatusUseCase newInstance(
      PersistentVideoStatusRepository persistentVideoStatusRepository) {
    return new ApplyPersistentVideoStatusUseCase(persistentVideoStatusRepository);
  }
}
