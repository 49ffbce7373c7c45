/*
 * Fills the two use-case fields of an ExternalAuthProviderManager after the object already exists,
 * rather than through its constructor. The injector keeps one provider per field from
 * construction. Each injectMembers call pulls one value from each provider and writes it through
 * the matching static setter, which other code can also call on its own to set a single field.
 */
package com.zenvitec.buzzad.benefit.extauth.provider;

import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalAuthProviderManager_MembersInjector implements MembersInjector<ExternalAuthProviderManager> {
  /**
   * Read on every injectMembers call rather than once, so the target receives whatever the
   * provider yields at that moment.
   */
  public final Provider<LoadExternalAuthCurrentProviderUseCase> currentProviderUseCaseProvider;

  public final Provider<LoadExternalAuthAccountIdUseCase> accountIdUseCaseProvider;

  public ExternalAuthProviderManager_MembersInjector(
      Provider<LoadExternalAuthCurrentProviderUseCase> currentProviderUseCaseProvider,
      Provider<LoadExternalAuthAccountIdUseCase> accountIdUseCaseProvider) {
    this.currentProviderUseCaseProvider = currentProviderUseCaseProvider;
    this.accountIdUseCaseProvider = accountIdUseCaseProvider;
  }

  public static MembersInjector<ExternalAuthProviderManager> create(
      Provider<LoadExternalAuthCurrentProviderUseCase> currentProviderUseCaseProvider,
      Provider<LoadExternalAuthAccountIdUseCase> accountIdUseCaseProvider) {
    return new ExternalAuthProviderManager_MembersInjector(currentProviderUseCaseProvider, accountIdUseCaseProvider);
  }

  @Override
  public void injectMembers(ExternalAuthProviderManager instance) {
    // There are no null checks: a provider returning null leaves the field null, and a null
    // instance throws NullPointerException in the first setter.
    injectLoadExternalAuthCurrentProviderUseCase(instance, currentProviderUseCaseProvider.get());
    injectLoadExternalAuthAccountIdUseCase(instance, accountIdUseCaseProvider.get());
  }

  public static void injectLoadExternalAuthAccountIdUseCase(
      ExternalAuthProviderManager instance, LoadExternalAuthAccountIdUseCase loadExternalAuthAccountIdUseCase) {
    // This is a plain field write, so the target field must be visible from this package, and a
    // value already set is overwritten without a check.
    instance.loadExternalAuthAccountIdUseCase = loadExternalAuthAccountIdUseCase;
  }

  public static void injectLoadExternalAuthCurrentProviderUseCase(
      ExternalAuthProviderManager instance,
      LoadExternalAuthCurrentProviderUseCase loadExternalAuthCurrentProviderUseCase) {
    instance.loadExternalAuthCurrentProviderUseCase = loadExternalAuthCurrentProviderUseCase;
  }
}
