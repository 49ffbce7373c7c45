/*
 * Creates LoadVideoAdUseCase objects, each wrapping a VideoAdService supplied by a provider.
 */
package com.zenvitec.lib.covi.internal.domain.use_case;

import com.zenvitec.lib.covi.internal.domain.service.VideoAdService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadVideoAdUseCase_Factory implements Factory<LoadVideoAdUseCase> {
  public final Provider<VideoAdService> videoAdServiceProvider;

  public LoadVideoAdUseCase_Factory(Provider<VideoAdService> videoAdServiceProvider) {
    this.videoAdServiceProvider = videoAdServiceProvider;
  }

  @Override
  public LoadVideoAdUseCase get() {
    // The service is looked up again on each get(), so it is not held by this factory.
    return newInstance(videoAdServiceProvider.get());
  }

  public static LoadVideoAdUseCase_Factory create(Provider<VideoAdService> videoAdServiceProvider) {
    return new LoadVideoAdUseCase_Factory(videoAdServiceProvider);
  }

  /**
   * This builds the use case directly from a given service, with no provider and no null check.
   */
  public static LoadVideoAdUseCase newInstance(VideoAdService videoAdService) {
    return new LoadVideoAdUseCase(videoAdService);
  }
}
