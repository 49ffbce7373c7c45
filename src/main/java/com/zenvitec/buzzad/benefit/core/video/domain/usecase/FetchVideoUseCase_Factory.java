/*
 * Implements Dagger's Factory for the click-fetching use case. get takes a repository from the
 * stored provider on each call and builds a new use case around it through newInstance. create and
 * the public constructor both just keep the provider.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.usecase;

import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FetchVideoUseCase_Factory implements Factory<FetchVideoUseCase> {
  public final Provider<VideoRepository> repositoryProvider;

  public FetchVideoUseCase_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchVideoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchVideoUseCase_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new FetchVideoUseCase_Factory(repositoryProvider);
  }

  public static FetchVideoUseCase newInstance(VideoRepository repository) {
    return new FetchVideoUseCase(repository);
  }
}
