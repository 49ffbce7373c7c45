/*
 * Builds PrivacyPolicyUiUseCase objects for Dagger from one stored repository provider, which
 * get() reads again on every call.
 */
package com.zenvitec.buzzad.benefit.privacy.domain.usecase;

import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyUiUseCase_Factory implements Factory<PrivacyPolicyUiUseCase> {
  public final Provider<PrivacyPolicyRepository> repositoryProvider;

  public PrivacyPolicyUiUseCase_Factory(Provider<PrivacyPolicyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrivacyPolicyUiUseCase get() {
    // Nothing is cached here, so each get() yields a new use case. The repository inside it may
    // still be shared if its provider returns the same instance.
    return newInstance(repositoryProvider.get());
  }

  public static PrivacyPolicyUiUseCase_Factory create(
      Provider<PrivacyPolicyRepository> repositoryProvider) {
    return new PrivacyPolicyUiUseCase_Factory(repositoryProvider);
  }

  public static PrivacyPolicyUiUseCase newInstance(PrivacyPolicyRepository repository) {
    return new PrivacyPolicyUiUseCase(repository);
  }
}
