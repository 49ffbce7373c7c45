/*
 * Builds RewardMiddleware objects from a Context, a reward postback use case and a reward event
 * listener, each taken from its own Dagger provider. get() resolves the three providers in that
 * order and passes the results to newInstance, which calls the constructor. create() just wraps
 * the providers.
 */
package com.zenvitec.buzzvideo.middlewares;

import android.content.Context;

import com.zenvitec.buzzvideo.VideoRewardEventListener;
import com.zenvitec.buzzvideo.domain.RequestRewardPostbackUsecase;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * T is not tied to any field or argument, so one factory type serves any
 * BuzzVideoAppStateContainer subtype the caller names.
 */
public final class RewardMiddleware_Factory<T extends BuzzVideoAppStateContainer> implements Factory<RewardMiddleware<T>> {
  public final Provider<Context> contextProvider;

  public final Provider<RequestRewardPostbackUsecase> requestRewardPostbackUsecaseProvider;

  public final Provider<VideoRewardEventListener> videoRewardEventListenerProvider;

  public RewardMiddleware_Factory(Provider<Context> contextProvider,
      Provider<RequestRewardPostbackUsecase> requestRewardPostbackUsecaseProvider,
      Provider<VideoRewardEventListener> videoRewardEventListenerProvider) {
    this.contextProvider = contextProvider;
    this.requestRewardPostbackUsecaseProvider = requestRewardPostbackUsecaseProvider;
    this.videoRewardEventListenerProvider = videoRewardEventListenerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so a provider that throws stops the build before
   * the later providers run.
   */
  @Override
  public RewardMiddleware<T> get() {
    return newInstance(contextProvider.get(), requestRewardPostbackUsecaseProvider.get(), videoRewardEventListenerProvider.get());
  }

  /**
   * Keeps the three providers without calling any of them.
   */
  public static <T extends BuzzVideoAppStateContainer> RewardMiddleware_Factory<T> create(
      Provider<Context> contextProvider,
      Provider<RequestRewardPostbackUsecase> requestRewardPostbackUsecaseProvider,
      Provider<VideoRewardEventListener> videoRewardEventListenerProvider) {
    return new RewardMiddleware_Factory<T>(contextProvider, requestRewardPostbackUsecaseProvider, videoRewardEventListenerProvider);
  }

  /**
   * Proxies {@link RewardMiddleware#RewardMiddleware(Context, RequestRewardPostbackUsecase,
   * VideoRewardEventListener)}.
   */
  public static <T extends BuzzVideoAppStateContainer> RewardMiddleware<T> newInstance(
      Context context, RequestRewardPostbackUsecase requestRewardPostbackUsecase,
      VideoRewardEventListener videoRewardEventListener) {
    // Static path for callers that already hold the three values.
    return new RewardMiddleware<T>(context, requestRewardPostbackUsecase, videoRewardEventListener);
  }
}
