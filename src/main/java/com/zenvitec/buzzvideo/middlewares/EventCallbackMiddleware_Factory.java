/*
 * Builds EventCallbackMiddleware objects around a VideoEventListener taken from a Dagger provider.
 * get() asks the provider for a listener and hands it to newInstance, which only calls the
 * constructor.
 */
package com.zenvitec.buzzvideo.middlewares;

import com.zenvitec.buzzvideo.VideoEventListener;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventCallbackMiddleware_Factory<T extends BuzzVideoAppStateContainer> implements Factory<EventCallbackMiddleware<T>> {
  public final Provider<VideoEventListener> listenerProvider;

  public EventCallbackMiddleware_Factory(Provider<VideoEventListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  /**
   * Builds a new middleware on each call. Whether its listener is shared with other instances
   * depends on how the provider is bound.
   */
  @Override
  public EventCallbackMiddleware<T> get() {
    return newInstance(listenerProvider.get());
  }

  /**
   * Stores the provider only; the listener is not fetched here.
   */
  public static <T extends BuzzVideoAppStateContainer> EventCallbackMiddleware_Factory<T> create(Provider<VideoEventListener> listenerProvider) {
    return new EventCallbackMiddleware_Factory<T>(listenerProvider);
  }

  /**
   * Proxies {@link EventCallbackMiddleware#EventCallbackMiddleware(VideoEventListener)}.
   */
  public static <T extends BuzzVideoAppStateContainer> EventCallbackMiddleware<T> newInstance(VideoEventListener listener) {
    return new EventCallbackMiddleware<T>(listener);
  }
}
