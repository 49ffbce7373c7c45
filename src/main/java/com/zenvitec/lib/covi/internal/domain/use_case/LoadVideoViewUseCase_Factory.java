/*
 * Creates LoadVideoViewUseCase objects from a provider of VideoViewService. The class is generic
 * in two type parameters, so one factory shape works for any context and view pairing.
 */
package com.zenvitec.lib.covi.internal.domain.use_case;

import com.zenvitec.lib.covi.internal.domain.service.VideoViewService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Context and View here are type variables, not Android classes. The caller fixes them, as
 * BuzzCovi_MembersInjector does with Context and CoviAdPlayerView.
 */
public final class LoadVideoViewUseCase_Factory<Context,View> implements Factory<LoadVideoViewUseCase<Context, View>> {
  public final Provider<VideoViewService<Context, View>> videoViewServiceProvider;

  public LoadVideoViewUseCase_Factory(
      Provider<VideoViewService<Context, View>> videoViewServiceProvider) {
    this.videoViewServiceProvider = videoViewServiceProvider;
  }

  @Override
  public LoadVideoViewUseCase<Context, View> get() {
    // This fetches a fresh service from the provider and wraps it in a new use case on each call.
    return newInstance(videoViewServiceProvider.get());
  }

  /**
   * The type arguments are inferred from the provider passed in, so the provider's pairing decides
   * the factory's pairing.
   */
  public static <Context, View> LoadVideoViewUseCase_Factory<Context, View> create(
      Provider<VideoViewService<Context, View>> videoViewServiceProvider) {
    return new LoadVideoViewUseCase_Factory<Context, View>(videoViewServiceProvider);
  }

  public static <Context, View> LoadVideoViewUseCase<Context, View> newInstance(
      VideoViewService<Context, View> videoViewService) {
    return new LoadVideoViewUseCase<Context, View>(videoViewService);
  }
}
