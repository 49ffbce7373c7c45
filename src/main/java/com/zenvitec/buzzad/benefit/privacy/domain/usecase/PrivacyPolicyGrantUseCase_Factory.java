/*
 * Builds PrivacyPolicyGrantUseCase objects for Dagger. Each get() call reads the two stored
 * providers and passes their results to the use case constructor through newInstance. create() and
 * the public constructor are equivalent ways to build the factory. Callers that already hold a
 * repository and an event manager can call newInstance directly and skip the providers.
 */
package com.zenvitec.buzzad.benefit.privacy.domain.usecase;

import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyEventManager;
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyGrantUseCase_Factory implements Factory<PrivacyPolicyGrantUseCase> {
  public final Provider<PrivacyPolicyRepository> repositoryProvider;

  public final Provider<PrivacyPolicyEventManager> managerProvider;

  public PrivacyPolicyGrantUseCase_Factory(Provider<PrivacyPolicyRepository> repositoryProvider,
      Provider<PrivacyPolicyEventManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public PrivacyPolicyGrantUseCase get() {
    // The repository provider is read before the manager provider. Whether either instance is
    // fresh or shared depends on that provider's binding, not on this factory.
    return newInstance(repositoryProvider.get(), managerProvider.get());
  }

  public static PrivacyPolicyGrantUseCase_Factory create(
      Provider<PrivacyPolicyRepository> repositoryProvider, Provider<PrivacyPolicyEventManager> managerProvider) {
    return new PrivacyPolicyGrantUseCase_Factory(repositoryProvider, managerProvider);
  }

  public static PrivacyPolicyGrantUseCase newInstance(PrivacyPolicyRepository repository,
      PrivacyPolicyEventManager manager) {
    return new PrivacyPolicyGrantUseCase(repository, manager);
  }
}
