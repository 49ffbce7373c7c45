/*
 * Wires the video player's object graph from caller-supplied objects. The constructor wraps each
 * argument in an InstanceFactory and builds per-middleware factories on top of them. It then
 * gathers ten middleware factories into a SetFactory and puts the player and store factories under
 * DoubleCheck, so each is created once per component, on first use. The two inject methods hand
 * that shared player and store to a BuzzVideoView or a VideoLandingActivity, so both see the same
 * instances. Callers obtain a component through factory().create, which rejects null for every
 * argument except the overlay provider.
 */
package com.zenvitec.buzzvideo.di;

import android.content.Context;

import com.zenvitec.buzzvideo.BuzzVideoView;
import com.zenvitec.buzzvideo.BuzzVideoView_MembersInjector;
import com.zenvitec.buzzvideo.CustomOverlayProvider;
import com.zenvitec.buzzvideo.VideoClickChecker;
import com.zenvitec.buzzvideo.VideoEventListener;
import com.zenvitec.buzzvideo.VideoRewardEventListener;
import com.zenvitec.buzzvideo.auth.VideoAuthManager;
import com.zenvitec.buzzvideo.domain.LandingBrowserUsecase;
import com.zenvitec.buzzvideo.domain.RequestClickAndFetchVideoItemUsecase;
import com.zenvitec.buzzvideo.domain.RequestEventUrlsUsecase;
import com.zenvitec.buzzvideo.domain.RequestRewardPostbackUsecase;
import com.zenvitec.buzzvideo.landing.VideoLandingActivity;
import com.zenvitec.buzzvideo.landing.VideoLandingActivity_MembersInjector;
import com.zenvitec.buzzvideo.landing.VideoLandingCaller;
import com.zenvitec.buzzvideo.middlewares.AudioFocusMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.BackMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.BenefitControllerMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.ErrorHandlerMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.EventCallbackMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.LandingFullscreenMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.PlayerMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.RewardMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.TrackerMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.VideoLoaderMiddleware_Factory;
import com.zenvitec.buzzvideo.player.VideoPlayer;
import com.zenvitec.buzzvideo.player.exo.ExoVideoPlayer;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState;
import com.zenvitec.buzzvideo.redux.Store;
import com.zenvitec.buzzvideo.util.AudioFocusChecker_Factory;
import com.zenvitec.buzzvideo.util.AutoPlayChecker;
import com.zenvitec.buzzvideo.util.AutoPlayChecker_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

public final class DaggerBuzzVideoComponent implements BuzzVideoComponent {
  /**
   * Kept as a plain field rather than a provider because inject(VideoLandingActivity) hands this
   * exact object to the activity.
   */
  public final VideoLandingCaller<BuzzVideoAppState> videoLandingCaller;

  public InstanceFactory contextProvider;

  public Provider<VideoPlayer> playerProvider;

  public InstanceFactory checkerProvider;

  public InstanceFactory authManagerProvider;

  public PlayerMiddleware_Factory playerMiddlewareFactory;

  public InstanceFactory rewardUsecaseProvider;

  public RewardMiddleware_Factory rewardMiddlewareFactory;

  public InstanceFactory clickUsecaseProvider;

  public VideoLoaderMiddleware_Factory videoLoaderMiddlewareFactory;

  public TrackerMiddleware_Factory trackerMiddlewareFactory;

  public InstanceFactory landingBrowserProvider;

  public LandingFullscreenMiddleware_Factory landingFullscreenMiddlewareFactory;

  public AudioFocusMiddleware_Factory audioFocusMiddlewareFactory;

  public EventCallbackMiddleware_Factory eventCallbackMiddlewareFactory;

  public ErrorHandlerMiddleware_Factory errorHandlerMiddlewareFactory;

  public SetFactory middlewares;

  public InstanceFactory stateProvider;

  public Provider<Store<BuzzVideoAppState>> storeProvider;

  public DaggerBuzzVideoComponent(android.content.Context contextParam,
      BuzzVideoAppState stateParam,
      com.zenvitec.buzzvideo.domain.RequestRewardPostbackUsecase rewardUsecaseParam,
      com.zenvitec.buzzvideo.domain.RequestClickAndFetchVideoItemUsecase clickUsecaseParam,
      com.zenvitec.buzzvideo.domain.RequestEventUrlsUsecase trackerUsecase, LandingBrowserUsecase landingBrowserUsecase,
      CustomOverlayProvider overlayProvider, VideoClickChecker checker,
      VideoAuthManager authManager, ExoVideoPlayer.AdViewProvider adViewProviderParam,
      VideoLandingCaller landingCallerParam, VideoEventListener eventCallbackParam,
      VideoRewardEventListener rewardEventListener) {

    this.videoLandingCaller = landingCallerParam;
    this.contextProvider = (InstanceFactory) InstanceFactory.create(contextParam);
    dagger.internal.Factory adViewParamProvider = InstanceFactory.create(adViewProviderParam);
    // DoubleCheck caches the first player built, so the view, the activity and the store all share
    // one. playerProvider must be assigned before the middleware and store factories below read
    // it, or they would capture null.
    this.playerProvider = DoubleCheck.provider(com.zenvitec.buzzvideo.di.BuzzVideoModule_ProvidesPlayerFactory.create(contextProvider, adViewParamProvider));
    this.checkerProvider = (InstanceFactory) InstanceFactory.create(checker);
    dagger.internal.Factory authManagerParamProvider = InstanceFactory.create(authManager);
    this.authManagerProvider = (InstanceFactory) authManagerParamProvider;
    // The same auth-manager factory is also stored in authManagerProvider and passed to the loader
    // and landing middlewares, so all three read one instance.
    this.playerMiddlewareFactory = PlayerMiddleware_Factory.create(contextProvider, playerProvider, checkerProvider, authManagerParamProvider, AutoPlayChecker_Factory.create());
    this.rewardUsecaseProvider = (InstanceFactory) InstanceFactory.create(rewardUsecaseParam);
    dagger.internal.Factory rewardEventListenerProvider = InstanceFactory.create(rewardEventListener);
    this.rewardMiddlewareFactory = RewardMiddleware_Factory.create(contextProvider, rewardUsecaseProvider, rewardEventListenerProvider);
    dagger.internal.Factory clickUsecaseParamProvider = InstanceFactory.create(clickUsecaseParam);
    this.clickUsecaseProvider = (InstanceFactory) clickUsecaseParamProvider;
    this.videoLoaderMiddlewareFactory = VideoLoaderMiddleware_Factory.create(contextProvider, clickUsecaseParamProvider, authManagerProvider);
    // The tracker use case is wrapped inline because no other factory in this component uses it.
    this.trackerMiddlewareFactory = TrackerMiddleware_Factory.create(InstanceFactory.create(trackerUsecase));
    this.landingBrowserProvider = (InstanceFactory) InstanceFactory.create(landingBrowserUsecase);
    dagger.internal.Factory landingCallerParamProvider = InstanceFactory.create(landingCallerParam);
    // This line reuses the click use case, checker and auth-manager factories built above, so it
    // must stay after them.
    this.landingFullscreenMiddlewareFactory = LandingFullscreenMiddleware_Factory.create(contextProvider, clickUsecaseProvider, landingBrowserProvider, landingCallerParamProvider, checkerProvider, authManagerProvider);
    this.audioFocusMiddlewareFactory = AudioFocusMiddleware_Factory.create(AudioFocusChecker_Factory.create(contextProvider));
    this.eventCallbackMiddlewareFactory = EventCallbackMiddleware_Factory.create(InstanceFactory.create(eventCallbackParam));
    this.errorHandlerMiddlewareFactory = ErrorHandlerMiddleware_Factory.create(contextProvider);
    int setFactoryValue = SetFactory.c_3;
    // Capacity 10 matches the ten individual middleware factories added below. No
    // collection-valued contributions exist, hence the empty list that follows.
    ArrayList middlewareFactories = new ArrayList<>(10);
    List collectionFactories = Collections.emptyList();
    middlewareFactories.add(playerMiddlewareFactory);
    middlewareFactories.add(rewardMiddlewareFactory);
    middlewareFactories.add(videoLoaderMiddlewareFactory);
    middlewareFactories.add(trackerMiddlewareFactory);
    middlewareFactories.add(landingFullscreenMiddlewareFactory);
    // The benefit-controller and back middleware factories take no dependencies, so they are
    // created inline.
    middlewareFactories.add(BenefitControllerMiddleware_Factory.create());
    middlewareFactories.add(audioFocusMiddlewareFactory);
    middlewareFactories.add(eventCallbackMiddlewareFactory);
    middlewareFactories.add(errorHandlerMiddlewareFactory);
    middlewareFactories.add(BackMiddleware_Factory.create());
    this.middlewares = new SetFactory<>(middlewareFactories, collectionFactories, null);
    dagger.internal.Factory stateParamProvider = InstanceFactory.create(stateParam);
    this.stateProvider = (InstanceFactory) stateParamProvider;
    // The overlay provider is optional; a missing one is served by the shared null factory
    InstanceFactory overlayParamProvider = overlayProvider == null ? InstanceFactory.b : new InstanceFactory<>(overlayProvider);
    // DoubleCheck makes the middleware set, state and overlay resolve once, on the first store
    // request. Every later inject then gets that same store.
    this.storeProvider = DoubleCheck.provider(BuzzVideoModule_ProvidesStoreFactory.create(playerProvider, middlewares, stateParamProvider,
        overlayParamProvider));
  }

  @Override
  public void inject(BuzzVideoView view) {
    // Store and player come from the cached providers, so this view shares them with any
    // VideoLandingActivity injected from the same component.
    BuzzVideoView_MembersInjector.injectStore(view, storeProvider.get());
    BuzzVideoView_MembersInjector.injectPlayer(view, playerProvider.get());
    // Unlike the store and player, the auto-play checker is created fresh for each injected view.
    BuzzVideoView_MembersInjector.injectAutoPlayChecker(view, new AutoPlayChecker());
  }

  @Override
  public void inject(VideoLandingActivity activity) {
    // The call order differs from the view's inject but changes nothing, because both providers
    // are cached and the store's own factory reads the same cached player.
    VideoLandingActivity_MembersInjector.injectPlayer(activity, playerProvider.get());
    VideoLandingActivity_MembersInjector.injectStore(activity, storeProvider.get());
    VideoLandingActivity_MembersInjector.injectVideoLandingCaller(activity, videoLandingCaller);
  }

  public static BuzzVideoComponent.Factory factory() {
    // Each call returns a new Factory with no state of its own. Each create on it yields a
    // separate component with its own player and store.
    return new Factory();
  }

  public static final class Factory implements BuzzVideoComponent.Factory {
    @Override
    public final BuzzVideoComponent create(Context context, BuzzVideoAppState state,
        RequestRewardPostbackUsecase rewardUsecase, RequestClickAndFetchVideoItemUsecase clickUsecase,
        RequestEventUrlsUsecase trackerUsecase, LandingBrowserUsecase landingBrowserUsecase,
        CustomOverlayProvider<BuzzVideoAppState> overlayProvider, VideoClickChecker checker,
        VideoAuthManager authManager, ExoVideoPlayer.AdViewProvider adViewProvider,
        VideoLandingCaller<BuzzVideoAppState> landingCaller, VideoEventListener callback,
        VideoRewardEventListener rewardEventListener) {
      // overlayProvider is the only one of the thirteen arguments not checked here, so a null
      // overlay reaches the constructor.
      Objects.requireNonNull(context);
      Objects.requireNonNull(state);
      Objects.requireNonNull(rewardUsecase);
      Objects.requireNonNull(clickUsecase);
      Objects.requireNonNull(trackerUsecase);
      Objects.requireNonNull(landingBrowserUsecase);
      Objects.requireNonNull(checker);
      Objects.requireNonNull(authManager);
      Objects.requireNonNull(adViewProvider);
      Objects.requireNonNull(landingCaller);
      Objects.requireNonNull(callback);
      Objects.requireNonNull(rewardEventListener);
      return new DaggerBuzzVideoComponent(
          context, state, rewardUsecase, clickUsecase, trackerUsecase, landingBrowserUsecase, overlayProvider, checker, authManager, adViewProvider, landingCaller, callback, rewardEventListener
          );
    }
  }
}
