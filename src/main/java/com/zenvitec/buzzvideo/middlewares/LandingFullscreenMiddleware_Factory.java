/*
 * Builds LandingFullscreenMiddleware objects from six Dagger providers: a Context, the
 * click-and-fetch use case, the landing browser use case, a landing caller, a click checker and
 * the auth manager. The factory is not generic, and its landing caller is fixed to
 * BuzzVideoAppState. get() draws one value from each provider and passes them, in constructor
 * order, to newInstance. newInstance calls the constructor.
 */
package com.zenvitec.buzzvideo.middlewares;

import android.content.Context;

import com.zenvitec.buzzvideo.VideoClickChecker;
import com.zenvitec.buzzvideo.auth.VideoAuthManager;
import com.zenvitec.buzzvideo.domain.LandingBrowserUsecase;
import com.zenvitec.buzzvideo.domain.RequestClickAndFetchVideoItemUsecase;
import com.zenvitec.buzzvideo.landing.VideoLandingCaller;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds one provider per constructor argument. The fields are final and set once in the
 * constructor, so a factory instance always resolves through the same six providers.
 */
public final class LandingFullscreenMiddleware_Factory implements Factory<LandingFullscreenMiddleware> {
  public final Provider<Context> contextProvider;

  public final Provider<RequestClickAndFetchVideoItemUsecase> requestClickAndFetchVideoItemUsecaseProvider;

  public final Provider<LandingBrowserUsecase> landingBrowserUsecaseProvider;

  public final Provider<VideoLandingCaller<BuzzVideoAppState>> videoLandingCallerProvider;

  public final Provider<VideoClickChecker> videoClickCheckerProvider;

  public final Provider<VideoAuthManager> videoAuthManagerProvider;

  public LandingFullscreenMiddleware_Factory(Provider<Context> contextProvider,
      Provider<RequestClickAndFetchVideoItemUsecase> requestClickAndFetchVideoItemUsecaseProvider,
      Provider<LandingBrowserUsecase> landingBrowserUsecaseProvider,
      Provider<VideoLandingCaller<BuzzVideoAppState>> videoLandingCallerProvider,
      Provider<VideoClickChecker> videoClickCheckerProvider,
      Provider<VideoAuthManager> videoAuthManagerProvider) {
    this.contextProvider = contextProvider;
    this.requestClickAndFetchVideoItemUsecaseProvider = requestClickAndFetchVideoItemUsecaseProvider;
    this.landingBrowserUsecaseProvider = landingBrowserUsecaseProvider;
    this.videoLandingCallerProvider = videoLandingCallerProvider;
    this.videoClickCheckerProvider = videoClickCheckerProvider;
    this.videoAuthManagerProvider = videoAuthManagerProvider;
  }

  @Override
  public LandingFullscreenMiddleware get() {
    // The providers are called left to right in argument order, each once per get(). If one
    // throws, the later ones are not called and no middleware is built.
    return newInstance(contextProvider.get(), requestClickAndFetchVideoItemUsecaseProvider.get(), landingBrowserUsecaseProvider.get(), videoLandingCallerProvider.get(), videoClickCheckerProvider.get(), videoAuthManagerProvider.get());
  }

  /**
   * Only wraps the six providers; nothing is resolved until get() runs.
   */
  public static LandingFullscreenMiddleware_Factory create(Provider<Context> contextProvider,
      Provider<RequestClickAndFetchVideoItemUsecase> requestClickAndFetchVideoItemUsecaseProvider,
      Provider<LandingBrowserUsecase> landingBrowserUsecaseProvider,
      Provider<VideoLandingCaller<BuzzVideoAppState>> videoLandingCallerProvider,
      Provider<VideoClickChecker> videoClickCheckerProvider,
      Provider<VideoAuthManager> videoAuthManagerProvider) {
    return new LandingFullscreenMiddleware_Factory(contextProvider, requestClickAndFetchVideoItemUsecaseProvider, landingBrowserUsecaseProvider, videoLandingCallerProvider, videoClickCheckerProvider, videoAuthManagerProvider);
  }

  /**
   * Proxies {@link LandingFullscreenMiddleware#LandingFullscreenMiddleware(Context,
   * RequestClickAndFetchVideoItemUsecase, LandingBrowserUsecase,
   * VideoLandingCaller, VideoClickChecker, VideoAuthManager)}.
   */
  public static LandingFullscreenMiddleware newInstance(Context context,
      RequestClickAndFetchVideoItemUsecase requestClickAndFetchVideoItemUsecase,
      LandingBrowserUsecase landingBrowserUsecase,
      VideoLandingCaller<BuzzVideoAppState> videoLandingCaller,
      VideoClickChecker videoClickChecker,
      VideoAuthManager videoAuthManager) {
    // Can be called directly with objects already in hand, which skips the providers entirely.
    return new LandingFullscreenMiddleware(context, requestClickAndFetchVideoItemUsecase, landingBrowserUsecase, videoLandingCaller, videoClickChecker, videoAuthManager);
  }
}
