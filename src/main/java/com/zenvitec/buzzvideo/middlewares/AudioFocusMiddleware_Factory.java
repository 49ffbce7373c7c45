/*
 * Builds AudioFocusMiddleware objects for Dagger, taking the AudioFocusChecker from a provider
 * held in a field. get() fetches a checker and passes it to newInstance, which calls the
 * constructor. T only fixes the state container type and is erased at runtime.
 */
package com.zenvitec.buzzvideo.middlewares;

import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer;
import com.zenvitec.buzzvideo.util.AudioFocusChecker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudioFocusMiddleware_Factory<T extends BuzzVideoAppStateContainer> implements Factory<AudioFocusMiddleware<T>> {
  public final Provider<AudioFocusChecker> audioFocusCheckerProvider;

  public AudioFocusMiddleware_Factory(Provider<AudioFocusChecker> audioFocusCheckerProvider) {
    this.audioFocusCheckerProvider = audioFocusCheckerProvider;
  }

  /**
   * Each call yields a new middleware with a checker fetched at that moment.
   */
  @Override
  public AudioFocusMiddleware<T> get() {
    return newInstance(audioFocusCheckerProvider.get());
  }

  /**
   * Holds the provider without calling it, so no checker is created until get() runs.
   */
  public static <T extends BuzzVideoAppStateContainer> AudioFocusMiddleware_Factory<T> create(Provider<AudioFocusChecker> audioFocusCheckerProvider) {
    return new AudioFocusMiddleware_Factory<T>(audioFocusCheckerProvider);
  }

  /**
   * Proxies {@link AudioFocusMiddleware#AudioFocusMiddleware(AudioFocusChecker)}.
   */
  public static <T extends BuzzVideoAppStateContainer> AudioFocusMiddleware<T> newInstance(AudioFocusChecker audioFocusChecker) {
    return new AudioFocusMiddleware<T>(audioFocusChecker);
  }
}
