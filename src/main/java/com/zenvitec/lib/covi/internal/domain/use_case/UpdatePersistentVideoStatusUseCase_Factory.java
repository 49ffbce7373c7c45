/*
 * Produces UpdatePersistentVideoStatusUseCase instances from a provider of
 * PersistentVideoStatusRepository. It has the same shape as the apply-status factory.
 */
package com.zenvitec.lib.covi.internal.domain.use_case;

import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePersistentVideoStatusUseCase_Factory implements Factory<UpdatePersistentVideoStatusUseCase> {
  /**
   * For the update and apply use cases to work on the same stored status, the two factories'
   * providers must return the same repository object.
   */
  public final Provider<PersistentVideoStatusRepository> persistentVideoStatusRepositoryProvider;

  public UpdatePersistentVideoStatusUseCase_Factory(
      Provider<PersistentVideoStatusRepository> persistentVideoStatusRepositoryProvider) {
    this.persistentVideoStatusRepositoryProvider = persistentVideoStatusRepositoryProvider;
  }

  @Override
  public UpdatePersistentVideoStatusUseCase get() {
    // A new use case is built on every call. Only the repository may be shared, depending on the
    // provider's binding.
    return newInstance(persistentVideoStatusRepositoryProvider.get());
  }

  public static UpdatePersistentVideoStatusUseCase_Factory create(
      Provider<PersistentVideoStatusRepository> persistentVideoStatusRepositoryProvider) {
    return new UpdatePersistentVideoStatusUseCase_Factory(persistentVideoStatusRepositoryProvider);
  }

  /**
   * This is the direct construction path. It does not validate the repository.
   */
  public static UpdatePersistentVideoStatusUseCase newInstance(
      PersistentVideoStatusRepository persistentVideoStatusRepository) {
    return new UpdatePersistentVideoStatusUseCase(persistentVideoStatusRepository);
  }
}
