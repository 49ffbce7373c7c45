/*
 * Produces GetExternalProfileUseCase objects wired to an ExternalProfileRepository. The factory
 * keeps the repository provider. Each get() resolves that provider and forwards the result to
 * newInstance, which wraps the constructor.
 */
package com.zenvitec.buzzad.benefit.externalprofile.domain.usecase;

import com.zenvitec.buzzad.benefit.externalprofile.domain.repository.ExternalProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExternalProfileUseCase_Factory implements Factory<GetExternalProfileUseCase> {
  public final Provider<ExternalProfileRepository> repositoryProvider;

  public GetExternalProfileUseCase_Factory(
      Provider<ExternalProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetExternalProfileUseCase get() {
    // A null repository from the provider is passed straight to the constructor, because this
    // factory adds no checks.
    return newInstance(repositoryProvider.get());
  }

  public static GetExternalProfileUseCase_Factory create(
      Provider<ExternalProfileRepository> repositoryProvider) {
    return new GetExternalProfileUseCase_Factory(repositoryProvider);
  }

  public static GetExternalProfileUseCase newInstance(ExternalProfileRepository repository) {
    return new GetExternalProfileUseCase(repository);
  }
}
