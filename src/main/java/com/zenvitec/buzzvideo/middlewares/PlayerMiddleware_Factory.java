/*
 * Builds PlayerMiddleware objects for any state container type T from five Dagger providers: a
 * Context, the VideoPlayer, a click checker, the auth manager and an auto-play checker. get()
 * resolves each provider once, in that order, and forwards the values to newInstance, which calls
 * the constructor. The factory keeps no state beyond its five final provider fields.
 */
package com.zenvitec.buzzvideo.middlewares;

import android.content.Context;

import com.zenvitec.buzzvideo.VideoClickChecker;
import com.zenvitec.buzzvideo.auth.VideoAuthManager;
import com.zenvitec.buzzvideo.player.VideoPlayer;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer;
import com.zenvitec.buzzvideo.util.AutoPlayChecker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerMiddleware_Factory<T extends BuzzVideoAppStateContainer> implements Factory<PlayerMiddleware<T>> {
  public final Provider<Context> contextProvider;

  public final Provider<VideoPlayer> videoPlayerProvider;

  public final Provider<VideoClickChecker> videoClickCheckerProvider;

  public final Provider<VideoAuthManager> videoAuthManagerProvider;

  public final Provider<AutoPlayChecker> autoPlayCheckerProvider;

  public PlayerMiddleware_Factory(Provider<Context> contextProvider,
      Provider<VideoPlayer> videoPlayerProvider, Provider<VideoClickChecker> videoClickCheckerProvider,
      Provider<VideoAuthManager> videoAuthManagerProvider,
      Provider<AutoPlayChecker> autoPlayCheckerProvider) {
    this.contextProvider = contextProvider;
    this.videoPlayerProvider = videoPlayerProvider;
    this.videoClickCheckerProvider = videoClickCheckerProvider;
    this.videoAuthManagerProvider = videoAuthManagerProvider;
    this.autoPlayCheckerProvider = autoPlayCheckerProvider;
  }

  /**
   * Every call makes a new middleware. Whether it shares its VideoPlayer with other users, such as
   * the landing activity's injector, depends on the provider binding. A provider that throws stops
   * the build before later arguments are resolved.
   */
  @Override
  public PlayerMiddleware<T> get() {
    return newInstance(contextProvider.get(), videoPlayerProvider.get(), videoClickCheckerProvider.get(), videoAuthManagerProvider.get(), autoPlayCheckerProvider.get());
  }

  /**
   * T is chosen by the caller and erased at runtime; the providers are stored, not called.
   */
  public static <T extends BuzzVideoAppStateContainer> PlayerMiddleware_Factory<T> create(
      Provider<Context> contextProvider, Provider<VideoPlayer> videoPlayerProvider,
      Provider<VideoClickChecker> videoClickCheckerProvider,
      Provider<VideoAuthManager> videoAuthManagerProvider,
      Provider<AutoPlayChecker> autoPlayCheckerProvider) {
    return new PlayerMiddleware_Factory<T>(contextProvider, videoPlayerProvider, videoClickCheckerProvider, videoAuthManagerProvider, autoPlayCheckerProvider);
  }

  /**
   * Proxies {@link PlayerMiddleware#PlayerMiddleware(Context, VideoPlayer, VideoClickChecker,
   * VideoAuthManager, AutoPlayChecker)}.
   */
  public static <T extends BuzzVideoAppStateContainer> PlayerMiddleware<T> newInstance(
      Context context, VideoPlayer videoPlayer, VideoClickChecker videoClickChecker,
      VideoAuthManager videoAuthManager, AutoPlayChecker autoPlayChecker) {
    // Direct path that skips the providers, so the caller must supply all five values itself.
    return new PlayerMiddleware<T>(context, videoPlayer, videoClickChecker, videoAuthManager, autoPlayChecker);
  }
}
