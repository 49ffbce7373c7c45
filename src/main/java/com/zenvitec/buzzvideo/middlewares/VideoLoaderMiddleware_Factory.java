/*
 * Builds VideoLoaderMiddleware objects for any state container type T from three Dagger providers:
 * a Context, the click-and-fetch use case and the auth manager. get() resolves them in that order
 * and forwards them to newInstance, which calls the constructor. The landing fullscreen factory
 * asks for the same use case and auth manager types, so whether these middlewares share instances
 * depends on how those providers are bound.
 */
package com.zenvitec.buzzvideo.middlewares;

import android.content.Context;

import com.zenvitec.buzzvideo.auth.VideoAuthManager;
import com.zenvitec.buzzvideo.domain.RequestClickAndFetchVideoItemUsecase;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The three provider fields are final and set once, so every get() on one factory draws from the
 * same providers.
 */
public final class VideoLoaderMiddleware_Factory<T extends BuzzVideoAppStateContainer> implements Factory<VideoLoaderMiddleware<T>> {
  public final Provider<Context> contextProvider;

  public final Provider<RequestClickAndFetchVideoItemUsecase> requestClickAndFetchVideoItemUsecaseProvider;

  public final Provider<VideoAuthManager> videoAuthManagerProvider;

  public VideoLoaderMiddleware_Factory(Provider<Context> contextProvider,
      Provider<RequestClickAndFetchVideoItemUsecase> requestClickAndFetchVideoItemUsecaseProvider,
      Provider<VideoAuthManager> videoAuthManagerProvider) {
    this.contextProvider = contextProvider;
    this.requestClickAndFetchVideoItemUsecaseProvider = requestClickAndFetchVideoItemUsecaseProvider;
    this.videoAuthManagerProvider = videoAuthManagerProvider;
  }

  /**
   * Each call resolves all three providers afresh and returns a new middleware. A throwing
   * provider aborts the build before the later ones run.
   */
  @Override
  public VideoLoaderMiddleware<T> get() {
    return newInstance(contextProvider.get(), requestClickAndFetchVideoItemUsecaseProvider.get(), videoAuthManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved here, and T is fixed by the caller.
   */
  public static <T extends BuzzVideoAppStateContainer> VideoLoaderMiddleware_Factory<T> create(
      Provider<Context> contextProvider,
      Provider<RequestClickAndFetchVideoItemUsecase> requestClickAndFetchVideoItemUsecaseProvider,
      Provider<VideoAuthManager> videoAuthManagerProvider) {
    return new VideoLoaderMiddleware_Factory<T>(contextProvider, requestClickAndFetchVideoItemUsecaseProvider, videoAuthManagerProvider);
  }

  /**
   * Proxies {@link VideoLoaderMiddleware#VideoLoaderMiddleware(Context,
   * RequestClickAndFetchVideoItemUsecase, VideoAuthManager)}.
   */
  public static <T extends BuzzVideoAppStateContainer> VideoLoaderMiddleware<T> newInstance(
      Context context,
      RequestClickAndFetchVideoItemUsecase requestClickAndFetchVideoItemUsecase,
      VideoAuthManager videoAuthManager) {
    // Direct path that skips the providers, for callers already holding all three values.
    return new VideoLoaderMiddleware<T>(context, requestClickAndFetchVideoItemUsecase, videoAuthManager);
  }
}
