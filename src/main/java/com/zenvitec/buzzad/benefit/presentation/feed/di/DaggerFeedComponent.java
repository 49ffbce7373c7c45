/*
 * Assembles the feed feature's object graph for one set of inputs: the constructor keeps the
 * caller's context, keys, configs, use cases and network client, and builds two cached providers.
 * Each inject method hands a screen or view the pieces it needs, building them on demand through
 * the create helpers and the module factory methods. The FeedItemLoaderManager and the remote
 * config cache data source are created once per component and shared by every object that asks for
 * them. Instances come from FactoryImpl, which rejects null inputs before calling the constructor.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetActivity;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetActivity_MembersInjector;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetDialogFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetDialogFragment_MembersInjector;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFeedFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBottomSheetFeedFragment_MembersInjector;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFragment_MembersInjector;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFullscreenActivity;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedFullscreenActivity_MembersInjector;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler_Factory;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler_MembersInjector;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory;
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.DailyRewardBottomSheetActivity;
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.DailyRewardBottomSheetActivity_MembersInjector;
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.DailyRewardBottomSheetViewModelFactory;
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigCacheDataSource;
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigCacheDataSource_Factory;
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigDefaultDataSource;
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigRemoteDataSource;
import com.zenvitec.buzzad.benefit.presentation.feed.data.mapper.FeedRemoteConfigMapper;
import com.zenvitec.buzzad.benefit.presentation.feed.data.repository.FeedRemoteConfigRepositoryImpl;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedRemoteConfigUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.PreloaderUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.entrypoint.FeedPromotionView;
import com.zenvitec.buzzad.benefit.presentation.feed.entrypoint.FeedPromotionViewModel;
import com.zenvitec.buzzad.benefit.presentation.feed.entrypoint.FeedPromotionView_MembersInjector;
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.buzzad.benefit.presentation.feed.navigation.FeedNavigator;
import com.zenvitec.buzzad.benefit.presentation.feed.settings.SettingsFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.settings.SettingsFragment_MembersInjector;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.inquiry.InquiryGetNotificationCountUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.inquiry.SettingsGetNotificationCountUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.roulette.RouletteGetNotificationCountUseCase;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFeedComponent implements FeedComponent {
  /**
   * Held as given and passed unchanged into every injection that needs it, so all screens built by
   * one component share these instances.
   */
  public final AuthManager authManager;

  public final SdkFeedGame sdkFeedGame;

  public final String feedKey;

  public final PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase;

  public final PrivacyPolicyUiUseCase privacyPolicyUiUseCase;

  public final String appId;

  public final OptInAndShowCommand optInAndShowCommand;

  public final GetExternalProfileUseCase getExternalProfileUseCase;

  public final FeedConfig feedConfig;

  public final UnitManager unitManager;

  public final Context context;

  public final Retrofit retrofit;

  public final BaseRewardUseCase baseRewardUseCase;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the FeedItemLoaderManager from unitManager
   * and every later get() returns that same instance; the handler, its total reward use case, its
   * preloader and every view model factory from this component therefore share one loader manager.
   */
  public Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  /**
   * Also memoized by DoubleCheck: one cache data source backed by dataStore serves every remote
   * config service this component creates, even though each service gets a fresh repository.
   */
  public Provider<FeedRemoteConfigCacheDataSource> feedRemoteConfigCacheDataSourceProvider;

  /**
   * dataStore is not kept as a field; it is reachable only through the cache data source provider
   * built below.
   */
  public DaggerFeedComponent(Context context, String appId, String feedKey, FeedConfig feedConfig,
      PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase,
      PrivacyPolicyUiUseCase privacyPolicyUiUseCase, Retrofit retrofit, UnitManager unitManager,
      OptInAndShowCommand optInAndShowCommand, AuthManager authManager,
      BaseRewardUseCase baseRewardUseCase, GetExternalProfileUseCase getExternalProfileUseCase,
      SdkFeedGame sdkFeedGame, DataStore dataStore) {

    this.authManager = authManager;
    this.sdkFeedGame = sdkFeedGame;
    this.feedKey = feedKey;
    this.privacyPolicyGrantUseCase = privacyPolicyGrantUseCase;
    this.privacyPolicyUiUseCase = privacyPolicyUiUseCase;
    this.appId = appId;
    this.optInAndShowCommand = optInAndShowCommand;
    this.getExternalProfileUseCase = getExternalProfileUseCase;
    this.feedConfig = feedConfig;
    this.unitManager = unitManager;
    this.context = context;
    this.retrofit = retrofit;
    this.baseRewardUseCase = baseRewardUseCase;
    // Nothing is created yet: DoubleCheck defers calling the module factory until the first get().
    this.feedItemLoaderManagerProvider = DoubleCheck.provider(
        FeedModule_Companion_ProvidesFeedItemLoaderManagerFactory.create(InstanceFactory
            .create(unitManager)));
    this.feedRemoteConfigCacheDataSourceProvider = DoubleCheck.provider(
        FeedRemoteConfigCacheDataSource_Factory.create(InstanceFactory.create(dataStore)));
  }

  /**
   * The inject methods only assign members; each call builds new helpers through
   * feedViewModelFactory and the create helpers, so two screens injected in turn get distinct view
   * model factories but the same stored AuthManager and SdkFeedGame.
   */
  @Override
  public void inject(FeedBottomSheetActivity feedBottomSheetActivity) {
    FeedBottomSheetActivity_MembersInjector.injectFeedViewModelFactory(feedBottomSheetActivity, feedViewModelFactory());
    FeedBottomSheetActivity_MembersInjector.injectAuthManager(feedBottomSheetActivity, authManager);
  }

  @Override
  public void inject(FeedFullscreenActivity feedFullscreenActivity) {
    FeedFullscreenActivity_MembersInjector.injectFeedViewModelFactory(feedFullscreenActivity, feedViewModelFactory());
    FeedFullscreenActivity_MembersInjector.injectAuthManager(feedFullscreenActivity, authManager);
    FeedFullscreenActivity_MembersInjector.injectBuzzRoulette(feedFullscreenActivity, sdkFeedGame);
    FeedFullscreenActivity_MembersInjector.injectToolbarMenuFactory(feedFullscreenActivity, createToolbarMenuFactory());
    FeedFullscreenActivity_MembersInjector.injectFeedEventTracker(feedFullscreenActivity, createFeedEventTracker());
  }

  @Override
  public void inject(FeedBottomSheetDialogFragment feedBottomSheetDialogFragment) {
    FeedBottomSheetDialogFragment_MembersInjector.injectFeedViewModelFactory(feedBottomSheetDialogFragment, feedViewModelFactory());
    FeedBottomSheetDialogFragment_MembersInjector.injectBuzzRoulette(feedBottomSheetDialogFragment, sdkFeedGame);
    FeedBottomSheetDialogFragment_MembersInjector.injectFeedEventTracker(feedBottomSheetDialogFragment, createFeedEventTracker());
  }

  @Override
  public void inject(FeedFragment feedFragment) {
    // FeedFragment receives optInAndShowCommand as given, which may be null because FactoryImpl
    // does not check it.
    FeedFragment_MembersInjector.injectPrivacyPolicyManager(feedFragment, createPrivacyPolicyManager());
    FeedFragment_MembersInjector.injectAppId(feedFragment, appId);
    FeedFragment_MembersInjector.injectOptInAndShowPopCommand(feedFragment, optInAndShowCommand);
    FeedFragment_MembersInjector.injectEventTracker(feedFragment, createFeedEventTracker());
    FeedFragment_MembersInjector.injectFeedViewModelFactory(feedFragment, feedViewModelFactory());
    FeedFragment_MembersInjector.injectBuzzRoulette(feedFragment, sdkFeedGame);
    FeedFragment_MembersInjector.injectGetExternalProfileUseCase(feedFragment, getExternalProfileUseCase);
    FeedFragment_MembersInjector.injectAuthManager(feedFragment, authManager);
  }

  @Override
  public void inject(FeedPromotionView feedPromotionView) {
    // Each view gets its own FeedPromotionViewModel built straight from the stored config, auth
    // manager and reward use case, not through a factory.
    FeedPromotionView_MembersInjector.injectViewModel(
        feedPromotionView, new FeedPromotionViewModel(feedConfig, authManager, baseRewardUseCase));
  }

  @Override
  public void inject(FeedHandler feedHandler) {
    // Shares injectFeedHandler with feedHandler(), so a handler created elsewhere and one created
    // by this component end up with the same members.
    injectFeedHandler(feedHandler);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    // A new FeedNavigator is built for every fragment injected.
    SettingsFragment_MembersInjector.injectFeedNavigator(settingsFragment, new FeedNavigator());
  }

  @Override
  public void inject(FeedBottomSheetFeedFragment feedBottomSheetFeedFragment) {
    FeedBottomSheetFeedFragment_MembersInjector.injectFeedViewModelFactory(feedBottomSheetFeedFragment, feedViewModelFactory());
    FeedBottomSheetFeedFragment_MembersInjector.injectFeedEventTracker(feedBottomSheetFeedFragment, createFeedEventTracker());
    FeedBottomSheetFeedFragment_MembersInjector.injectToolbarMenuFactory(feedBottomSheetFeedFragment, createToolbarMenuFactory());
    FeedBottomSheetFeedFragment_MembersInjector.injectBuzzRoulette(feedBottomSheetFeedFragment, sdkFeedGame);
  }

  @Override
  public void inject(DailyRewardBottomSheetActivity activity) {
    DailyRewardBottomSheetActivity_MembersInjector.injectViewModelFactory(
        activity, dailyRewardBottomSheetViewModelFactory());
  }

  @Override
  public FeedHandler feedHandler() {
    // The handler is constructed with config, unit manager, app id and a privacy policy manager,
    // then passed through injectFeedHandler, which sets those same four members again, the privacy
    // manager from a second module call, and adds the loader-dependent ones.
    return injectFeedHandler(FeedHandler_Factory.newInstance(feedConfig, unitManager, appId, createPrivacyPolicyManager()));
  }

  /**
   * All three loader manager lookups go through the cached provider, so the handler's own loader
   * manager, the one inside its total reward use case and the one inside its preloader are the
   * same object. Returns the instance it was given so feedHandler() can chain it.
   */
  public final FeedHandler injectFeedHandler(FeedHandler instance) {
    FeedHandler_MembersInjector.injectFeedConfig(instance, feedConfig);
    FeedHandler_MembersInjector.injectPrivacyPolicyManager(instance, createPrivacyPolicyManager());
    FeedHandler_MembersInjector.injectUnitManager(instance, unitManager);
    FeedHandler_MembersInjector.injectAppId(instance, appId);
    FeedHandler_MembersInjector.injectFeedItemLoaderManager(instance, feedItemLoaderManagerProvider.get());
    FeedHandler_MembersInjector.injectTotalRewardUseCase(instance, FeedModule_Companion_ProvidesTotalRewardUseCaseFactory.providesTotalRewardUseCase(feedConfig, feedItemLoaderManagerProvider.get()));
    // The preloader gets a freshly built remote config service whose repository still reads the
    // shared cache data source.
    FeedHandler_MembersInjector.injectPreloaderUseCase(instance, new PreloaderUseCase(feedConfig, createPrivacyPolicyManager(), createRemoteConfigService(), feedItemLoaderManagerProvider.get()));
    return instance;
  }

  public final FeedEventTracker createFeedEventTracker() {
    // The tracker depends on feedKey alone; each call asks the module again rather than keeping a
    // tracker here.
    return FeedModule_Companion_ProvideFeedEventTrackerFactory.provideFeedEventTracker(feedKey);
  }

  public final PrivacyPolicyManager createPrivacyPolicyManager() {
    // Goes through the static provider method, which throws NullPointerException if the module
    // returns null, rather than through a Provider, so every call asks the module for a manager
    // again.
    return FeedModule_Companion_ProvidePrivacyPolicyManagerFactory
        .providePrivacyPolicyManager(privacyPolicyGrantUseCase, privacyPolicyUiUseCase);
  }

  public final FeedRemoteConfigService createRemoteConfigService() {
    // Builds the remote config chain innermost first: the repository combines the shared cache
    // source, a remote source that calls through retrofit for this feedKey, a default source and a
    // mapper; the use case wraps the repository and the service wraps the use case with context
    // and feedKey. Only the cache source is reused across calls.
    return new FeedRemoteConfigService(context, feedKey, new FeedRemoteConfigUseCase(new FeedRemoteConfigRepositoryImpl(feedKey, feedRemoteConfigCacheDataSourceProvider.get(), new FeedRemoteConfigRemoteDataSource(feedKey, retrofit), new FeedRemoteConfigDefaultDataSource(), new FeedRemoteConfigMapper())));
  }

  public final FeedToolbarMenuFactory createToolbarMenuFactory() {
    // The roulette count reads from sdkFeedGame while the settings and inquiry count use cases
    // take no inputs; a new menu factory and three new use cases are built per call.
    return new FeedToolbarMenuFactory(new RouletteGetNotificationCountUseCase(sdkFeedGame), new SettingsGetNotificationCountUseCase(), new InquiryGetNotificationCountUseCase());
  }

  @Override
  public DailyRewardBottomSheetViewModelFactory dailyRewardBottomSheetViewModelFactory() {
    // Each call builds a new view model factory around a daily reward service derived from
    // feedConfig alone.
    return new DailyRewardBottomSheetViewModelFactory(FeedModule_Companion_ProvideDailyRewardServiceFactory
                .provideDailyRewardService(feedConfig));
  }

  @Override
  public FeedViewModelFactory feedViewModelFactory() {
    // The loader manager is fetched twice but both calls return the cached instance, so the view
    // model factory and its total reward use case share it; the remote config service, tracker,
    // user context use case and daily reward service are obtained anew on every call.
    return new FeedViewModelFactory(context, feedConfig, authManager, createPrivacyPolicyManager(), baseRewardUseCase, feedItemLoaderManagerProvider.get(), FeedModule_Companion_ProvidesTotalRewardUseCaseFactory.providesTotalRewardUseCase(feedConfig, feedItemLoaderManagerProvider.get() ), createRemoteConfigService(), createFeedEventTracker(), FeedModule_Companion_ProvidesGetUserContextUsecaseFactory.providesGetUserContextUsecase(), FeedModule_Companion_ProvideDailyRewardServiceFactory.provideDailyRewardService(feedConfig), unitManager);
  }

  /**
   * Holds no state; all validation happens in create before the component exists.
   */
  public static final class FactoryImpl implements FeedComponent.Factory {
    @Override
    public final FeedComponent create(Context context, String appId, String feedKey, FeedConfig feedConfig,
        BuzzAdBenefitBaseConfig buzzAdBenefitBaseConfig,
        PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase,
        PrivacyPolicyUiUseCase privacyPolicyUiUseCase, Retrofit retrofit, UnitManager unitManager,
        OptInAndShowCommand optInAndShowCommand, AuthManager authManager,
        BaseRewardUseCase baseRewardUseCase, GetExternalProfileUseCase getExternalProfileUseCase,
        SdkFeedGame sdkFeedGame, DataStore dataStore) {
      // Every argument except optInAndShowCommand is checked, so a null there passes through to
      // FeedFragment while any other null throws NullPointerException here before construction.
      Objects.requireNonNull(context);
      Objects.requireNonNull(appId);
      Objects.requireNonNull(feedKey);
      Objects.requireNonNull(feedConfig);
      Objects.requireNonNull(buzzAdBenefitBaseConfig);
      Objects.requireNonNull(privacyPolicyGrantUseCase);
      Objects.requireNonNull(privacyPolicyUiUseCase);
      Objects.requireNonNull(retrofit);
      Objects.requireNonNull(unitManager);
      Objects.requireNonNull(authManager);
      Objects.requireNonNull(baseRewardUseCase);
      Objects.requireNonNull(getExternalProfileUseCase);
      Objects.requireNonNull(sdkFeedGame);
      Objects.requireNonNull(dataStore);
      return new DaggerFeedComponent(context, appId, feedKey, feedConfig, privacyPolicyGrantUseCase, privacyPolicyUiUseCase, retrofit, unitManager, optInAndShowCommand, authManager, baseRewardUseCase, getExternalProfileUseCase, sdkFeedGame, dataStore);
    }
  }

  /**
   * Returns a new FactoryImpl on each call; since it has no fields, instances are interchangeable.
   */
  public static FeedComponent.Factory factory() {
    return new FactoryImpl();
  }
}
