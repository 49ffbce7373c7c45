/*
 * Builds and holds a dependency graph from a Context, an app id, a config, a Retrofit client and a
 * navigator. The nested factory's create method null-checks the first four and passes them, with
 * new module instances, to the constructor, which stores them and runs initialize to wire a chain
 * of Dagger providers, each built from providers assigned before it. Three providers are memoized
 * with DoubleCheck, so one core object, one user context module and one privacy policy event
 * manager are shared within a component; the other providers build a new object on each get. The
 * accessor and inject methods mostly build their objects directly from the stored fields, reaching
 * into the memoized providers where shared state is needed.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvitec.buzzad.benefit.BaseRewardManager;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase_MembersInjector;
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore_Factory;
import com.zenvitec.buzzad.benefit.core.VersionContext_Factory;
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader;
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader_MembersInjector;
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher;
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher_Factory;
import com.zenvitec.buzzad.benefit.core.ad.PostRewardParamBuilder_Factory;
import com.zenvitec.buzzad.benefit.core.ad.data.repository.AdRepositoryImpl;
import com.zenvitec.buzzad.benefit.core.ad.data.repository.EventUrlRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.core.ad.data.repository.RewardRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.AdRemoteDataSourceRetrofit;
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.EventUrlDataSourceRetrofit_Factory;
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.RewardDataSourceRetrofit_Factory;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestConversionCheckUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestEventUrlUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardCheckStatusUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardEventUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardErrorFactory_Factory;
import com.zenvitec.buzzad.benefit.core.article.ArticlesLoader;
import com.zenvitec.buzzad.benefit.core.article.ArticlesLoader_MembersInjector;
import com.zenvitec.buzzad.benefit.core.article.data.repository.ArticleRepositoryImpl;
import com.zenvitec.buzzad.benefit.core.article.data.source.ArticleRemoteDataSourceRetrofit;
import com.zenvitec.buzzad.benefit.core.article.domain.usecase.FetchArticleUseCase;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager_Factory;
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository;
import com.zenvitec.buzzad.benefit.core.reward.data.repository.BaseRewardRepositoryImpl;
import com.zenvitec.buzzad.benefit.core.reward.data.source.remote.BaseRewardDataSourceRetrofit;
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.core.usercontext.di.UserContextModule;
import com.zenvitec.buzzad.benefit.core.usercontext.di.UserContextModule_Factory;
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPlayTimeRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPostbackRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoDataSourceRetrofit_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPlayTimeDataSourceRetrofit_Factory;
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPostbackDataSourceRetrofit_Factory;
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.FetchVideoPlayTimeUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.FetchVideoUseCase_Factory;
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.SendPostbackUseCase_Factory;
import com.zenvitec.buzzad.benefit.externalprofile.data.repository.ExternalProfileRepositoryImpl;
import com.zenvitec.buzzad.benefit.externalprofile.data.source.remote.ExternalProfileDataSourceRetrofit;
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase;
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPermissionHelper;
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPreferenceStore;
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyEventManager;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyEventManager_Factory;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager_Factory;
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl;
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl_Factory;
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyLocalDataSource;
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyLocalDataSource_Factory;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase_Factory;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase_Factory;
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigImpl;
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService;
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService_Factory;
import com.zenvitec.lib.apiclient.ApiClientModule;
import com.zenvitec.lib.apiclient.ApiClientModule_ProvideSessionServiceApiFactory;
import com.zenvitec.lib.apiclient.ApiClientModule_ProvideUnitServiceApiFactory;
import com.zenvitec.lib.session.SessionModule;
import com.zenvitec.lib.session.SessionModule_ProvideIoSchedulerFactory;
import com.zenvitec.lib.session.SessionModule_ProvideMainSchedulerFactory;
import com.zenvitec.lib.session.SessionModule_ProvideParamsBuilderFactory;
import com.zenvitec.lib.session.SessionModule_ProvideSessionMapperFactory;
import com.zenvitec.lib.session.SessionModule_ProvideSessionRequestMapperFactory;
import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache;
import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache_Factory;
import com.zenvitec.lib.session.data.repository.SessionRepositoryImpl;
import com.zenvitec.lib.session.data.repository.SessionRepositoryImpl_Factory;
import com.zenvitec.lib.session.data.source.SessionCacheDataSource;
import com.zenvitec.lib.session.data.source.SessionCacheDataSource_Factory;
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource;
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource_Factory;
import com.zenvitec.lib.session.domain.SessionUseCase;
import com.zenvitec.lib.session.domain.SessionUseCase_Factory;
import com.zenvitec.lib.unit.UnitModule;
import com.zenvitec.lib.unit.UnitModule_ProvideIoSchedulerFactory;
import com.zenvitec.lib.unit.UnitModule_ProvideMainSchedulerFactory;
import com.zenvitec.lib.unit.data.UnitLocalDataSource;
import com.zenvitec.lib.unit.data.UnitRepositoryImpl;
import com.zenvitec.lib.unit.data.cache.MemoryCache;
import com.zenvitec.lib.unit.data.mapper.BenefitSettingsMapper;
import com.zenvitec.lib.unit.data.mapper.ErrorTypeMapper;
import com.zenvitec.lib.unit.data.mapper.LockScreenSettingsMapper;
import com.zenvitec.lib.unit.data.mapper.UnitMapper;
import com.zenvitec.lib.unit.data.mapper.UnitTypeMapper;
import com.zenvitec.lib.unit.domain.FetchBenefitUnitUseCase;
import com.zenvitec.lib.unit.domain.GetBenefitUnitUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * One instance exists per Factory.create call, and every memoized object lives exactly as long as
 * that instance, so two components never share a core object or user context module.
 */
public final class DaggerBuzzAdBenefitBaseComponent implements BuzzAdBenefitBaseComponent {
  /**
   * Returned unchanged by feedLink; unlike the other constructor arguments it is not null-checked
   * by Factory.create, so it can be null.
   */
  public final BuzzAdNavigator navigator;

  /**
   * These stored arguments are read by the accessor and inject methods below, which build objects
   * directly; initialize reads the constructor parameters instead.
   */
  public final Context context;

  public final Retrofit retrofit;

  public final BuzzAdBenefitBaseConfig config;

  public final String appId;

  /**
   * Module instances come from Factory.create, so each component gets its own set, and they are
   * passed both to provider factories in initialize and to the static provide calls in the
   * accessors.
   */
  public final SessionModule sessionModule;

  public final UnitModule unitModule;

  public final ApiClientModule apiClientModule;

  /**
   * Filled by InstanceFactory.create, which rejects a null instance and returns the same wrapped
   * object on every get.
   */
  public dagger.internal.Factory<Context> contextProvider;

  public dagger.internal.Factory<Retrofit> retrofitProvider;

  public dagger.internal.Factory<String> appIdProvider;

  /**
   * Unscoped: each get calls the module again with the context and app id; it is consumed by the
   * AuthManager, VersionContext and core factories.
   */
  public BuzzAdBenefitBaseModule_ProvideDataStoreFactory provideDataStoreProvider;

  /**
   * Memoized with DoubleCheck, so the clear, get and set-point use case providers all draw on one
   * UserContextModule, and injectBuzzAdBenefitBase reads that same instance.
   */
  public Provider<UserContextModule> userContextModuleProvider;

  public BuzzAdBenefitBaseModule_ProvideClearUserContextUseCaseFactory provideClearUserContextUseCaseProvider;

  /**
   * One SharedPreferences source feeds both the session cache and the privacy policy local data
   * source.
   */
  public BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory provideSharedPreferencesProvider;

  public SessionSharedPreferenceCache_Factory sessionSharedPreferenceCacheProvider;

  public SessionModule_ProvideIoSchedulerFactory provideIoSchedulerProvider;

  public SessionCacheDataSource_Factory sessionCacheDataSourceProvider;

  public ApiClientModule_ProvideSessionServiceApiFactory provideSessionServiceApiProvider;

  public SessionModule_ProvideSessionMapperFactory provideSessionMapperProvider;

  public SessionModule_ProvideSessionRequestMapperFactory provideSessionRequestMapperProvider;

  /**
   * Combines the session cache data source with a remote data source that is built inline in
   * initialize and never stored in a field.
   */
  public SessionRepositoryImpl_Factory sessionRepositoryImplProvider;

  public SessionUseCase_Factory sessionUseCaseProvider;

  public PrivacyPolicyRepositoryImpl_Factory privacyPolicyRepositoryImplProvider;

  /**
   * Memoized, so the grant use case built through the provider chain and the one built in
   * privacyPolicyManager() receive the same event manager.
   */
  public Provider<PrivacyPolicyEventManager> privacyPolicyEventManagerProvider;

  public PrivacyPolicyGrantUseCase_Factory privacyPolicyGrantUseCaseProvider;

  public PrivacyPolicyManager_Factory privacyPolicyManagerProvider;

  /**
   * Unscoped, but its only consumer here is the memoized core factory, so the core receives one
   * AuthManager when it is first created.
   */
  public AuthManager_Factory authManagerProvider;

  public VersionContext_Factory versionContextProvider;

  public BuzzAdBenefitBaseModule_ProvideGetUserContextUseCaseFactory provideGetUserContextUseCaseProvider;

  public BuzzAdBenefitBaseModule_ProvideSetPointInfoUseCaseFactory provideSetPointInfoUseCaseProvider;

  public BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory provideHeaderBuilderProvider;

  /**
   * A single campaign event HTTP client factory feeds both the event URL data source and the
   * reward data source.
   */
  public BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory provideCampaignEventHttpClientProvider;

  public RequestEventUrlUseCase_Factory requestEventUrlUseCaseProvider;

  /**
   * Unscoped: five use case factories take this provider, and each get builds a separate
   * repository with its own data source.
   */
  public RewardRepositoryImpl_Factory rewardRepositoryImplProvider;

  public RequestRewardUseCase_Factory requestRewardUseCaseProvider;

  public RequestRewardEventUseCase_Factory requestRewardEventUseCaseProvider;

  public RequestConversionCheckUseCase_Factory requestConversionCheckUseCaseProvider;

  public CampaignEventDispatcher_Factory campaignEventDispatcherProvider;

  /**
   * Shared by the video, play time and postback data sources built in initialize.
   */
  public BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory provideVideoEventHttpClientProvider;

  public FetchVideoUseCase_Factory fetchVideoUseCaseProvider;

  public FetchVideoPlayTimeUseCase_Factory fetchVideoPlayTimeUseCaseProvider;

  /**
   * Root of the memoized graph: the first get builds the core with its AuthManager, campaign and
   * video dispatchers, and every later get returns that same object.
   */
  public Provider<BuzzAdBenefitCore> buzzAdBenefitCoreProvider;


  /**
   * Fields are assigned from the parameters before initialize runs; initialize itself reads only
   * the parameters, while the accessors read the fields.
   */
  public DaggerBuzzAdBenefitBaseComponent(ApiClientModule apiClientModuleParam,
      SessionModule sessionModuleParam, UnitModule unitModuleParam, Context contextParam,
      String appIdParam, BuzzAdBenefitBaseConfig configParam, Retrofit retrofitParam,
      BuzzAdNavigator navigatorParam) {
    this.config = configParam;
    this.context = contextParam;
    this.appId = appIdParam;
    this.sessionModule = sessionModuleParam;
    this.apiClientModule = apiClientModuleParam;
    this.retrofit = retrofitParam;
    this.unitModule = unitModuleParam;
    this.navigator = navigatorParam;
    initialize(apiClientModuleParam, sessionModuleParam, unitModuleParam, contextParam, appIdParam, configParam, retrofitParam, navigatorParam);
  }

  /**
   * Each create call on the returned factory yields an independent component with its own memoized
   * objects.
   */
  public static BuzzAdBenefitBaseComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters: each factory captures providers assigned on earlier lines, so moving a line
   * above the assignment it depends on would hand a null field to that factory. The raw Provider
   * casts let implementation-typed factories fill interface-typed parameters, hence the unchecked
   * suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApiClientModule apiClientModuleParam,
      final SessionModule sessionModuleParam, final UnitModule unitModuleParam,
      final Context contextParam, final String appIdParam, final BuzzAdBenefitBaseConfig configParam,
      final Retrofit retrofitParam, final BuzzAdNavigator navigatorParam) {
    // Context and app id are wrapped first because most later factories take one or both.
    this.contextProvider = InstanceFactory.create(contextParam);
    this.appIdProvider = InstanceFactory.create(appIdParam);
    this.provideDataStoreProvider = BuzzAdBenefitBaseModule_ProvideDataStoreFactory.create(contextProvider, appIdProvider);
    // Wrapping in DoubleCheck turns the factory into a lazily created, thread-safe single instance
    // for this component.
    this.userContextModuleProvider = DoubleCheck.provider((Provider) UserContextModule_Factory.create(contextProvider));
    this.provideClearUserContextUseCaseProvider = BuzzAdBenefitBaseModule_ProvideClearUserContextUseCaseFactory.create(userContextModuleProvider);
    this.provideSharedPreferencesProvider = BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory.create(contextProvider, appIdProvider);
    // The session cache reads through the SharedPreferences provider, so it gets preferences from
    // the same module call as the privacy policy data source below.
    this.sessionSharedPreferenceCacheProvider = SessionSharedPreferenceCache_Factory.create((Provider) provideSharedPreferencesProvider);
    this.provideIoSchedulerProvider = SessionModule_ProvideIoSchedulerFactory.create(sessionModuleParam);
    this.sessionCacheDataSourceProvider = SessionCacheDataSource_Factory.create((Provider) sessionSharedPreferenceCacheProvider, provideIoSchedulerProvider);
    // Assigned just before its first consumer on the next line; the session service API, campaign,
    // video and auth factories all capture it.
    this.retrofitProvider = InstanceFactory.create(retrofitParam);
    this.provideSessionServiceApiProvider = ApiClientModule_ProvideSessionServiceApiFactory.create(apiClientModuleParam, retrofitProvider);
    this.provideSessionMapperProvider = SessionModule_ProvideSessionMapperFactory.create(sessionModuleParam);
    this.provideSessionRequestMapperProvider = SessionModule_ProvideSessionRequestMapperFactory.create(sessionModuleParam);
    // The remote data source shares the io scheduler provider with the cache data source, and its
    // params builder provider is created inline and not kept.
    this.sessionRepositoryImplProvider = SessionRepositoryImpl_Factory.create((Provider) sessionCacheDataSourceProvider, (Provider) SessionRemoteDataSource_Factory.create(provideSessionServiceApiProvider, provideIoSchedulerProvider, provideSessionMapperProvider, provideSessionRequestMapperProvider, SessionModule_ProvideParamsBuilderFactory.create(sessionModuleParam)));
    this.sessionUseCaseProvider = SessionUseCase_Factory.create((Provider) sessionRepositoryImplProvider, SessionModule_ProvideMainSchedulerFactory.create(sessionModuleParam));
    // Each get on this repository provider builds a new local data source and a new remote config
    // service.
    this.privacyPolicyRepositoryImplProvider = PrivacyPolicyRepositoryImpl_Factory.create((Provider) PrivacyPolicyLocalDataSource_Factory.create(provideSharedPreferencesProvider), BuzzAdBenefitRemoteConfigService_Factory.create());
    // Memoized so the privacy policy event manager is one object per component.
    this.privacyPolicyEventManagerProvider = DoubleCheck.provider((Provider) PrivacyPolicyEventManager_Factory.create());
    this.privacyPolicyGrantUseCaseProvider = PrivacyPolicyGrantUseCase_Factory.create((Provider) privacyPolicyRepositoryImplProvider, privacyPolicyEventManagerProvider);
    this.privacyPolicyManagerProvider = PrivacyPolicyManager_Factory.create(privacyPolicyGrantUseCaseProvider, (Provider) PrivacyPolicyUiUseCase_Factory.create((Provider) privacyPolicyRepositoryImplProvider));
    // AuthManager pulls in the data store, the clear-user-context use case, the session use case,
    // a fresh ad id use case, a privacy policy manager and Retrofit.
    this.authManagerProvider = AuthManager_Factory.create(contextProvider, appIdProvider, provideDataStoreProvider, provideClearUserContextUseCaseProvider, sessionUseCaseProvider, BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory.create(), privacyPolicyManagerProvider, retrofitProvider);
    this.versionContextProvider = VersionContext_Factory.create(provideDataStoreProvider);
    this.provideGetUserContextUseCaseProvider = BuzzAdBenefitBaseModule_ProvideGetUserContextUseCaseFactory.create(userContextModuleProvider);
    this.provideSetPointInfoUseCaseProvider = BuzzAdBenefitBaseModule_ProvideSetPointInfoUseCaseFactory.create(userContextModuleProvider);
    this.provideHeaderBuilderProvider = BuzzAdBenefitBaseModule_ProvideHeaderBuilderFactory.create(appIdProvider);
    // The same provider is passed to the event URL and reward data source factories on the next
    // two lines.
    this.provideCampaignEventHttpClientProvider = BuzzAdBenefitBaseModule_ProvideCampaignEventHttpClientFactory.create(retrofitProvider);
    this.requestEventUrlUseCaseProvider = RequestEventUrlUseCase_Factory.create((Provider) EventUrlRepositoryImpl_Factory.create((Provider) EventUrlDataSourceRetrofit_Factory.create(provideCampaignEventHttpClientProvider)));
    this.rewardRepositoryImplProvider = RewardRepositoryImpl_Factory.create((Provider) RewardDataSourceRetrofit_Factory.create(provideCampaignEventHttpClientProvider, PostRewardParamBuilder_Factory.create(), appIdProvider));
    this.requestRewardUseCaseProvider = RequestRewardUseCase_Factory.create((Provider) rewardRepositoryImplProvider);
    this.requestRewardEventUseCaseProvider = RequestRewardEventUseCase_Factory.create((Provider) rewardRepositoryImplProvider);
    this.requestConversionCheckUseCaseProvider = RequestConversionCheckUseCase_Factory.create((Provider) rewardRepositoryImplProvider);
    // RewardErrorFactory_Factory.create() is called separately here and for the video dispatcher
    // below, so the two dispatchers hold separate error factory providers.
    this.campaignEventDispatcherProvider = CampaignEventDispatcher_Factory.create(requestEventUrlUseCaseProvider, requestRewardUseCaseProvider, requestRewardEventUseCaseProvider, requestConversionCheckUseCaseProvider, RequestRewardCheckStatusUseCase_Factory.create((Provider) rewardRepositoryImplProvider), RewardErrorFactory_Factory.create());
    this.provideVideoEventHttpClientProvider = BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory.create(retrofitProvider);
    this.fetchVideoUseCaseProvider = FetchVideoUseCase_Factory.create((Provider) VideoRepositoryImpl_Factory.create((Provider) VideoDataSourceRetrofit_Factory.create(provideVideoEventHttpClientProvider)));
    this.fetchVideoPlayTimeUseCaseProvider = FetchVideoPlayTimeUseCase_Factory.create((Provider) VideoPlayTimeRepositoryImpl_Factory.create((Provider) VideoPlayTimeDataSourceRetrofit_Factory.create(provideVideoEventHttpClientProvider)));
    // Kept as a local because its only consumer is the video event dispatcher built on the next
    // line.
    SendPostbackUseCase_Factory sendPostbackUseCaseProvider = SendPostbackUseCase_Factory.create((Provider) VideoPostbackRepositoryImpl_Factory.create((Provider) VideoPostbackDataSourceRetrofit_Factory.create(provideVideoEventHttpClientProvider)));
    // The campaign and video dispatchers share requestEventUrlUseCaseProvider, but since it is
    // unscoped each receives its own use case instance.
    this.buzzAdBenefitCoreProvider = DoubleCheck.provider((Provider) BuzzAdBenefitCore_Factory.create(contextProvider, appIdProvider, provideDataStoreProvider, authManagerProvider, versionContextProvider, provideGetUserContextUseCaseProvider, provideSetPointInfoUseCaseProvider, provideHeaderBuilderProvider, campaignEventDispatcherProvider, VideoEventDispatcher_Factory.create(fetchVideoUseCaseProvider, fetchVideoPlayTimeUseCaseProvider, sendPostbackUseCaseProvider, requestEventUrlUseCaseProvider, RewardErrorFactory_Factory.create())));
  }

  @Override
  public void inject(AdsLoader adsLoader) {
    // Injection fills context, app id, session repository and fetch use case; see injectAdsLoader.
    injectAdsLoader(adsLoader);
  }

  @Override
  public void inject(ArticlesLoader articlesLoader) {
    // Injection fills the session repository and article fetch use case; see injectArticlesLoader.
    injectArticlesLoader(articlesLoader);
  }

  @Override
  public void inject(CampaignEventDispatcher campaignEventDispatcher) {
  }

  @Override
  public BuzzAdNavigator feedLink() {
    // Returns the navigator exactly as passed to Factory.create, possibly null.
    return navigator;
  }

  @Override
  public void inject(BuzzAdBenefitBase buzzAdBenefitBase) {
    // Injection forces creation of the memoized core if it does not exist yet.
    injectBuzzAdBenefitBase(buzzAdBenefitBase);
  }

  @Override
  public PrivacyPolicyManager privacyPolicyManager() {
    // Each call builds two repositories, two local data sources and two remote config services,
    // one set for the grant use case and one for the UI use case; only the event manager comes
    // from the shared memoized provider.
    return new PrivacyPolicyManager(new PrivacyPolicyGrantUseCase(new PrivacyPolicyRepositoryImpl(new PrivacyPolicyLocalDataSource(getSharedPreferences()), new BuzzAdBenefitRemoteConfigService()), privacyPolicyEventManagerProvider.get()), new PrivacyPolicyUiUseCase(new PrivacyPolicyRepositoryImpl(new PrivacyPolicyLocalDataSource(getSharedPreferences()), new BuzzAdBenefitRemoteConfigService())));
  }

  @Override
  public BaseRewardManager baseRewardManager() {
    // Pairs a freshly built base reward use case with the memoized core, creating the core on
    // first use.
    return new BaseRewardManager(fetchBaseRewardUseCase(), buzzAdBenefitCoreProvider.get());
  }

  @Override
  public BaseRewardUseCase baseRewardUseCase() {
    // Same result as fetchBaseRewardUseCase: a new use case on every call.
    return fetchBaseRewardUseCase();
  }

  @Override
  public UnitManager unitManager() {
    // unitRepository() runs once per use case, so one call builds two separate repositories, each
    // with its own MemoryCache; two calls build four.
    return new UnitManager(new com.zenvitec.buzzad.benefit.core.unit.BenefitSettingsMapper(), new FetchBenefitUnitUseCase(unitRepository(), UnitModule_ProvideMainSchedulerFactory.provideMainScheduler(unitModule)), new GetBenefitUnitUseCase(unitRepository()));
  }

  @Override
  public com.zenvitec.buzzad.benefit.core.point.PointManager pointManager() {
    // Built directly from the stored Retrofit client and app id, with nothing shared between
    // calls.
    return new com.zenvitec.buzzad.benefit.core.point.PointManager(retrofit, appId);
  }

  @Override
  public com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyUseCase privacyPolicyUseCase() {
    // Wraps a freshly built privacy policy manager, so each call repeats the object construction
    // in privacyPolicyManager().
    return new com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyUseCase(privacyPolicyManager());
  }

  @Override
  public GetExternalProfileUseCase getExternalProfileUseCase() {
    // The external profile HTTP client is derived from the stored Retrofit client on every call.
    return new GetExternalProfileUseCase(new ExternalProfileRepositoryImpl(new ExternalProfileDataSourceRetrofit(BuzzAdBenefitBaseModule_ProvideExternalProfileHttpClientFactory.provideExternalProfileHttpClient(retrofit))));
  }

  /**
   * Fills four members in order: the memoized core, the config, a remote config and a notification
   * permission helper.
   */
  private BuzzAdBenefitBase injectBuzzAdBenefitBase(BuzzAdBenefitBase instance) {
    BuzzAdBenefitBase_MembersInjector.injectCore(instance, buzzAdBenefitCoreProvider.get());
    BuzzAdBenefitBase_MembersInjector.injectConfig(instance, config);
    // The AuthManager here is built by direct calls from the stored fields rather than through
    // authManagerProvider, so it is a different object from the one held by the core, though it
    // shares the memoized UserContextModule and the privacy policy event manager.
    BuzzAdBenefitBase_MembersInjector.injectBuzzAdBenefitRemoteConfig(instance, new BuzzAdBenefitRemoteConfigImpl(context, appId, new AuthManager(context, appId, BuzzAdBenefitBaseModule_ProvideDataStoreFactory.provideDataStore(context, appId), BuzzAdBenefitBaseModule_ProvideClearUserContextUseCaseFactory.provideClearUserContextUseCase(userContextModuleProvider.get()), new SessionUseCase(new SessionRepositoryImpl(new SessionCacheDataSource(new SessionSharedPreferenceCache(getSharedPreferences()), SessionModule_ProvideIoSchedulerFactory.provideIoScheduler(sessionModule)), new SessionRemoteDataSource(ApiClientModule_ProvideSessionServiceApiFactory.provideSessionServiceApi(apiClientModule, retrofit), SessionModule_ProvideIoSchedulerFactory.provideIoScheduler(sessionModule), SessionModule_ProvideSessionMapperFactory.provideSessionMapper(sessionModule), SessionModule_ProvideSessionRequestMapperFactory.provideSessionRequestMapper(sessionModule), SessionModule_ProvideParamsBuilderFactory.provideParamsBuilder(sessionModule))), SessionModule_ProvideMainSchedulerFactory.provideMainScheduler(sessionModule)), BuzzAdBenefitBaseModule_ProvideLoadAdIdUseCaseFactory.provideLoadAdIdUseCase(), privacyPolicyManager(), retrofit)));
    // The permission helper's preference store uses preferences from the same
    // getSharedPreferences() call path as the session cache and privacy data.
    BuzzAdBenefitBase_MembersInjector.injectPostNotificationPermissionHelper(instance, new PostNotificationPermissionHelper(context, new PostNotificationPreferenceStore(getSharedPreferences()), BuzzAdBenefitBaseModule_ProvideBuzzPermissionFactory.provideBuzzPermission()));
    return instance;
  }

  /**
   * getBuzzAdSessionRepository() is called twice, once for the loader and once for its fetch use
   * case, and both calls derive the repository from the same memoized core.
   */
  private AdsLoader injectAdsLoader(AdsLoader instance) {
    AdsLoader_MembersInjector.injectContext(instance, context);
    AdsLoader_MembersInjector.injectAppId(instance, appId);
    AdsLoader_MembersInjector.injectBuzzAdSessionRepository(instance, getBuzzAdSessionRepository());
    // The ad repository is built fresh here, with its data source taking the stored context, app
    // id and Retrofit client.
    AdsLoader_MembersInjector.injectFetchAdUseCase(instance, new FetchAdUseCase(new AdRepositoryImpl(new AdRemoteDataSourceRetrofit(context, appId, retrofit)), getBuzzAdSessionRepository(), BuzzAdBenefitBaseModule.INSTANCE.provideCreativeSupplementService()));
    return instance;
  }

  private ArticlesLoader injectArticlesLoader(ArticlesLoader instance) {
    // The session repository comes from the memoized core, so article and ad loaders draw on one
    // core object.
    ArticlesLoader_MembersInjector.injectBuzzAdSessionRepository(instance, getBuzzAdSessionRepository());
    ArticlesLoader_MembersInjector.injectFetchArticleUseCase(instance, new FetchArticleUseCase(new ArticleRepositoryImpl(new ArticleRemoteDataSourceRetrofit(context, appId, retrofit))));
    return instance;
  }

  public final UnitRepositoryImpl unitRepository() {
    // Each call creates a new repository with a new MemoryCache, so cached unit data is not
    // carried from one returned repository to another.
    return new UnitRepositoryImpl(ApiClientModule_ProvideUnitServiceApiFactory.provideUnitServiceApi(apiClientModule, retrofit), new UnitLocalDataSource(new MemoryCache()), UnitModule_ProvideIoSchedulerFactory.provideIoScheduler(unitModule), new UnitMapper(new BenefitSettingsMapper(), new LockScreenSettingsMapper(), new UnitTypeMapper()), new ErrorTypeMapper());
  }

  public final SharedPreferences getSharedPreferences() {
    // Calls the module provider on every use with the stored context and app id, rather than going
    // through provideSharedPreferencesProvider.
    return BuzzAdBenefitBaseModule_ProvideSharedPreferencesFactory.provideSharedPreferences(context, appId);
  }

  @Override
  public BaseRewardUseCase fetchBaseRewardUseCase() {
    // Builds a new use case, repository, data source and HTTP client on each call.
    return new BaseRewardUseCase(appId, new BaseRewardRepositoryImpl(new BaseRewardDataSourceRetrofit(BuzzAdBenefitBaseModule_ProvideBaseRewardHttpClientFactory.provideBaseRewardHttpClient(retrofit))));
  }

  public final BuzzAdSessionRepository getBuzzAdSessionRepository() {
    // Derives the repository from the memoized core, so the first call here also creates the core
    // and its whole provider graph.
    return BuzzAdBenefitBaseModule_ProvideBuzzAdSessionRepositoryFactory.provideBuzzAdSessionRepository(buzzAdBenefitCoreProvider.get());
  }

  /**
   * Creates components from caller-supplied inputs plus new module instances.
   */
  public static final class Factory implements BuzzAdBenefitBaseComponent.Factory {
    @Override
    public final BuzzAdBenefitBaseComponent create(Context context, String appId,
        BuzzAdBenefitBaseConfig config, Retrofit retrofit, BuzzAdNavigator navigator) {
      // Only four arguments are checked; navigator is passed through unchecked.
      Objects.requireNonNull(context);
      Objects.requireNonNull(appId);
      Objects.requireNonNull(config);
      Objects.requireNonNull(retrofit);
      // New module objects on every call keep separate components independent of one another.
      return new DaggerBuzzAdBenefitBaseComponent(new ApiClientModule(), new SessionModule(), new UnitModule(), context, appId, config, retrofit, navigator);
    }
  }
}
