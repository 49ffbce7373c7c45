/*
 * Builds TrackerMiddleware objects around a RequestEventUrlsUsecase supplied by a Dagger provider;
 * get() resolves the use case and passes it through newInstance to the constructor.
 */
package com.zenvitec.buzzvideo.middlewares;

import com.zenvitec.buzzvideo.domain.RequestEventUrlsUsecase;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackerMiddleware_Factory<T extends BuzzVideoAppStateContainer> implements Factory<TrackerMiddleware<T>> {
  public final Provider<RequestEventUrlsUsecase> requestEventUrlsUsecaseProvider;

  public TrackerMiddleware_Factory(Provider<RequestEventUrlsUsecase> requestEventUrlsUsecaseProvider) {
    this.requestEventUrlsUsecaseProvider = requestEventUrlsUsecaseProvider;
  }

  /**
   * Makes one provider call for each middleware built, so each middleware gets its own lookup of
   * the use case.
   */
  @Override
  public TrackerMiddleware<T> get() {
    return newInstance(requestEventUrlsUsecaseProvider.get());
  }

  /**
   * T is not tied to any argument, so the caller chooses it; only the provider is stored.
   */
  public static <T extends BuzzVideoAppStateContainer> TrackerMiddleware_Factory<T> create(Provider<RequestEventUrlsUsecase> requestEventUrlsUsecaseProvider) {
    return new TrackerMiddleware_Factory<T>(requestEventUrlsUsecaseProvider);
  }

  /**
   * Proxies {@link TrackerMiddleware#TrackerMiddleware(RequestEventUrlsUsecase)}.
   */
  public static <T extends BuzzVideoAppStateContainer> TrackerMiddleware<T> newInstance(RequestEventUrlsUsecase requestEventUrlsUsecase) {
    return new TrackerMiddleware<T>(requestEventUrlsUsecase);
  }
}
