/*
 * Wires the pop feature's object graph: it holds the values handed to its factory and builds use
 * cases, managers and trackers from them on demand. PopComponentFactoryImpl null-checks its
 * arguments and constructs the component, whose initialize wraps the context, unit id, base config
 * and data store name as providers. Most accessor methods build new objects on each call rather
 * than caching them, so two calls to showPopUseCase give distinct instances, each with its own
 * nested collaborators. The Potto subcomponent reads the parent's provider fields directly, so
 * those fields must be set, as the constructor does, before pottoComponent is used.
 */
package com.zenvitec.buzzad.benefit.pop.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop;
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop_Factory;
import com.zenvitec.buzzad.benefit.pop.PopConfig;
import com.zenvitec.buzzad.benefit.pop.PopContentActivity;
import com.zenvitec.buzzad.benefit.pop.PopContentActivity_MembersInjector;
import com.zenvitec.buzzad.benefit.pop.application.PreloadAndShowPopUseCase;
import com.zenvitec.buzzad.benefit.pop.application.ShowPopUseCase;
import com.zenvitec.buzzad.benefit.pop.bi.AttributeMapBuilderImpl;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;
import com.zenvitec.buzzad.benefit.pop.optin.BuzzAdPopOptInManager;
import com.zenvitec.buzzad.benefit.pop.permission.OverlayPermissionUseCase;
import com.zenvitec.buzzad.benefit.pop.policy.PopIntervalPolicy;
import com.zenvitec.buzzad.benefit.pop.potto.PottoFragment;
import com.zenvitec.buzzad.benefit.pop.potto.PottoFragment_MembersInjector;
import com.zenvitec.buzzad.benefit.pop.potto.PottoStateUseCase;
import com.zenvitec.buzzad.benefit.pop.potto.PottoStateUseCase_Factory;
import com.zenvitec.buzzad.benefit.pop.potto.PottoViewModel;
import com.zenvitec.buzzad.benefit.pop.potto.PottoViewModel_Factory;
import com.zenvitec.buzzad.benefit.pop.potto.di.PottoComponent;
import com.zenvitec.buzzad.benefit.pop.potto.di.PottoModule_ProvideLotteryRetrofitFactory;
import com.zenvitec.buzzad.benefit.pop.potto.di.PottoModule_ProvidePottoAdLoaderFactory;
import com.zenvitec.buzzad.benefit.pop.potto.di.PottoModule_ProvidePottoConfigFactory;
import com.zenvitec.buzzad.benefit.pop.potto.model.PottoMapper_Factory;
import com.zenvitec.buzzad.benefit.pop.presentation.DefaultPopHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.pop.presentation.DefaultPopHeaderViewAdapter_MembersInjector;
import com.zenvitec.buzzad.benefit.pop.preview.data.repository.CustomPreviewMessageRepositoryImpl;
import com.zenvitec.buzzad.benefit.pop.preview.data.source.local.CustomPreviewMessageConfigLocalDataSource;
import com.zenvitec.buzzad.benefit.pop.preview.data.source.local.CustomPreviewMessageStateLocalDataSource;
import com.zenvitec.buzzad.benefit.pop.preview.data.source.remote.CustomPreviewMessageConfigRemoteDataSource;
import com.zenvitec.buzzad.benefit.pop.preview.domain.CustomPreviewMessageUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.inquiry.InquiryGetNotificationCountUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.inquiry.SettingsGetNotificationCountUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.roulette.RouletteGetNotificationCountUseCase;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;
import com.zenvitec.dagger.base.ViewModelFactory;
import com.zenvitec.lottery.LotteryUseCase_Factory;
import com.zenvitec.lottery.data.LotteryMapper_Factory;
import com.zenvitec.lottery.data.LotteryRemoteDataSource_Factory;
import com.zenvitec.lottery.data.LotteryRepositoryImpl_Factory;
import com.zenvitec.lottery.di.LotteryModule_ProvideLotteryServiceApiFactory;

import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerPopComponent implements PopComponent {
  public final Retrofit retrofit;

  public final PopConfig popConfig;

  public final SdkFeedGame sdkFeedGame;

  public final Context context;

  public final String popUnitId;

  /**
   * Self-reference handed to the Potto subcomponent factory so that the nested component can read
   * this component's providers and helper methods.
   */
  public final DaggerPopComponent component = this;

  public final PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase;

  public final PrivacyPolicyUiUseCase privacyPolicyUiUseCase;

  public final String dataStoreName;

  public final PopModule popModule;

  public final FeedHandler feedHandler;

  public final FeedViewModelFactory feedViewModelFactory;

  /**
   * These provider fields are set in initialize and read directly by PottoComponentImpl; they stay
   * null until the constructor has called initialize.
   */
  public InstanceFactory<Context> contextProvider;

  public InstanceFactory<String> popUnitIdProvider;

  public InstanceFactory<BuzzAdBenefitBaseConfig> baseConfigProvider;

  public PottoStateUseCase_Factory pottoStateUseCaseFactory;

  public DaggerPopComponent(PopModule popModuleParam, Context contextParam,
      String popUnitIdParam, String dataStoreNameParam, PopConfig popConfigParam,
      BuzzAdBenefitBaseConfig baseConfigParam,
      PrivacyPolicyGrantUseCase privacyPolicyGrantUseCaseParam,
      PrivacyPolicyUiUseCase privacyPolicyUiUseCaseParam, FeedHandler feedHandler,
      Retrofit retrofit, FeedViewModelFactory feedViewModelFactory, SdkFeedGame sdkFeedGame) {
    this.retrofit = retrofit;
    this.popConfig = popConfigParam;
    this.popModule = popModuleParam;
    this.context = contextParam;
    this.dataStoreName = dataStoreNameParam;
    this.popUnitId = popUnitIdParam;
    this.feedViewModelFactory =feedViewModelFactory;
    this.sdkFeedGame = sdkFeedGame;
    this.feedHandler = feedHandler;
    this.privacyPolicyGrantUseCase = privacyPolicyGrantUseCaseParam;
    this.privacyPolicyUiUseCase = privacyPolicyUiUseCaseParam;
    // initialize runs last, after every field is assigned, so the providers exist before any
    // accessor or subcomponent can use them.
    initialize(popModuleParam, contextParam, popUnitIdParam, dataStoreNameParam, popConfigParam, baseConfigParam, privacyPolicyGrantUseCaseParam, privacyPolicyUiUseCaseParam, feedHandler, retrofit, feedViewModelFactory, sdkFeedGame);
  }

  public static PopComponent.Factory factory() {
    return new PopComponentFactoryImpl();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PopModule popModuleParam, final Context contextParam,
      final String popUnitIdParam, final String dataStoreNameParam, final PopConfig popConfigParam,
      final BuzzAdBenefitBaseConfig baseConfigParam,
      final PrivacyPolicyGrantUseCase privacyPolicyGrantUseCaseParam,
      final PrivacyPolicyUiUseCase privacyPolicyUiUseCaseParam, final FeedHandler feedHandler,
      final Retrofit retrofitParam, final FeedViewModelFactory feedViewModelFactoryParam, final SdkFeedGame sdkFeedGameParam) {
    // InstanceFactory.create wraps a fixed value, so every get on these providers returns the same
    // object that was passed to the constructor.
    this.popUnitIdProvider = (InstanceFactory<String>) InstanceFactory.create(popUnitIdParam);
    this.baseConfigProvider = (InstanceFactory<BuzzAdBenefitBaseConfig>) InstanceFactory.create(baseConfigParam);
    this.contextProvider = (InstanceFactory<Context>) InstanceFactory.create(contextParam);
    Provider<String> dataStoreNameProvider = InstanceFactory.create(dataStoreNameParam);
    // The data store name provider stays local because only this factory needs it; it joins the
    // module and the context provider to build the state use case factory that the Potto view
    // model factory reads.
    this.pottoStateUseCaseFactory = PottoStateUseCase_Factory.create(PopModule_ProvideDataStoreFactory.create(popModuleParam, contextProvider, dataStoreNameProvider));
  }

  @Override
  public CustomPreviewMessageUseCase customPreviewMessageUseCase() {
    // Builds a fresh chain on each call: a remote source over a client made from the shared
    // Retrofit, two local sources that each get their own dataStore() result, and the remote
    // config from the module.
    return new CustomPreviewMessageUseCase(popUnitId, new CustomPreviewMessageRepositoryImpl(new CustomPreviewMessageConfigRemoteDataSource(PopModule_ProvideCustomPreviewMessageHttpClientFactory.provideCustomPreviewMessageHttpClient(popModule, retrofit)), new CustomPreviewMessageStateLocalDataSource(dataStore()), new CustomPreviewMessageConfigLocalDataSource(dataStore()), PopModule_ProvidePopRemoteConfigFactory.providePopRemoteConfig(popModule)));
  }

  @Override
  public PottoComponent.Factory pottoComponent() {
    return new PottoComponentFactoryImpl(component);
  }

  @Override
  public ShowPopUseCase showPopUseCase() {
    // Each call creates a new ShowPopUseCase with its own CustomPreviewMessageUseCase and
    // PopIntervalPolicy, and dataStore() is called twice here, once for the use case and once for
    // the policy.
    return new ShowPopUseCase(context, popUnitId, feedHandler, dataStore(), popConfig, customPreviewMessageUseCase(), new PopIntervalPolicy(dataStore(), PopModule_ProvidePopRemoteConfigFactory.providePopRemoteConfig(popModule), popConfig), privacyPolicyManager());
  }

  @Override
  public PreloadAndShowPopUseCase preloadAndShowPopUseCase() {
    // Because showPopUseCase() and popOptInManager() build new objects, each
    // PreloadAndShowPopUseCase gets its own copies rather than ones shared with other callers.
    return new PreloadAndShowPopUseCase(feedHandler, showPopUseCase(), popEventTracker(), popOptInManager());
  }

  /**
   * BuzzAdPop needs no member injection here; buzzAdPop() supplies its dependencies through the
   * constructor instead.
   */
  @Override
  public void inject(BuzzAdPop buzzAdPop) {
  }

  @Override
  public void inject(DefaultPopHeaderViewAdapter defaultPopHeaderViewAdapter) {
    injectDefaultPopHeaderViewAdapter(defaultPopHeaderViewAdapter);
  }

  @Override
  public void inject(PopContentActivity popContentActivity) {
    injectPopContentActivity(popContentActivity);
  }

  @Override
  public PopConfig popConfig() {
    return popConfig;
  }

  @Override
  public BuzzAdPopOptInManager popOptInManager() {
    // A new manager is built on each call, over a new dataStore() result.
    return new BuzzAdPopOptInManager(dataStore());
  }

  @Override
  public PrivacyPolicyManager privacyPolicyManager() {
    return new PrivacyPolicyManager(privacyPolicyGrantUseCase, privacyPolicyUiUseCase);
  }

  @Override
  public FeedHandler feedHandler() {
    return feedHandler;
  }

  /**
   * Nothing is cached: every call goes back to PopModule with the same context and name, so a
   * caller that needs one store across uses must keep the result.
   */
  public final DataStore dataStore() {
    return PopModule_ProvideDataStoreFactory.provideDataStore(popModule, context, dataStoreName);
  }

  public final PopEventTracker popEventTracker() {
    // Creates a new tracker bound to this component's unit id each time; the PopContentActivity
    // injection calls this twice and so receives two separate trackers.
    return new PopEventTracker(popUnitId, new AttributeMapBuilderImpl());
  }

  @Override
  public BuzzAdPop buzzAdPop() {
    return BuzzAdPop_Factory.newInstance(context, popOptInManager(), popConfig, popEventTracker());
  }

  private DefaultPopHeaderViewAdapter injectDefaultPopHeaderViewAdapter(
      DefaultPopHeaderViewAdapter instance) {
    // The header adapter gets the fixed PopConfig together with a remote config fetched from the
    // module on each injection.
    DefaultPopHeaderViewAdapter_MembersInjector.injectPopConfig(instance, popConfig);
    DefaultPopHeaderViewAdapter_MembersInjector.injectPopRemoteConfig(instance, PopModule_ProvidePopRemoteConfigFactory.providePopRemoteConfig(popModule));
    return instance;
  }

  private PopContentActivity injectPopContentActivity(PopContentActivity instance) {
    PopContentActivity_MembersInjector.injectPopConfig(instance, popConfig);
    // Unlike the Potto view model path, the activity gets a PottoStateUseCase built directly over
    // a new dataStore() result.
    PopContentActivity_MembersInjector.injectPottoStateUseCase(instance, new PottoStateUseCase(dataStore()));
    PopContentActivity_MembersInjector.injectPopEventTracker(instance, popEventTracker());
    PopContentActivity_MembersInjector.injectPopUnitId(instance, popUnitId);
    PopContentActivity_MembersInjector.injectFeedViewModelFactory(instance, feedViewModelFactory);
    PopContentActivity_MembersInjector.injectOverlayPermissionUseCase(instance, new OverlayPermissionUseCase(popEventTracker()));
    PopContentActivity_MembersInjector.injectBuzzRoulette(instance, sdkFeedGame);
    // The roulette count use case and the activity's roulette field share the same SdkFeedGame
    // instance.
    PopContentActivity_MembersInjector.injectToolbarMenuFactory(instance, new FeedToolbarMenuFactory(new RouletteGetNotificationCountUseCase(sdkFeedGame), new SettingsGetNotificationCountUseCase(), new InquiryGetNotificationCountUseCase()));
    return instance;
  }

  /**
   * Keeps the parent component so that every PottoComponentImpl it creates can read the parent's
   * providers.
   */
  public static final class PottoComponentFactoryImpl implements PottoComponent.Factory {
    public final DaggerPopComponent component;

    public PottoComponentFactoryImpl(DaggerPopComponent component) {
      this.component = component;
    }

    @Override
    public final PottoComponent create() {
      return new PottoComponentImpl(component);
    }
  }

  public static final class PottoComponentImpl implements PottoComponent {
    public final DaggerPopComponent component;

    public PottoModule_ProvidePottoConfigFactory pottoConfigProvider;

    public LotteryUseCase_Factory lotteryUseCaseProvider;

    public PottoMapper_Factory pottoMapperProvider;

    public PottoModule_ProvidePottoAdLoaderFactory pottoAdLoaderProvider;

    public PottoViewModel_Factory pottoViewModelFactory;

    public PottoComponentImpl(DaggerPopComponent componentParam) {
      this.component = componentParam;
      initialize(componentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DaggerPopComponent componentParam) {
      // Reads the parent's popUnitIdProvider and baseConfigProvider fields, which the parent's
      // initialize set; on a parent whose initialize has not run, nulls would be passed here.
      this.pottoConfigProvider = PottoModule_ProvidePottoConfigFactory.create(componentParam.popUnitIdProvider, componentParam.baseConfigProvider);
      // Chains the lottery factories, from a Retrofit built out of the context provider up to the
      // use case; the raw Provider casts let each factory be passed where the next create expects
      // a provider of another declared type.
      this.lotteryUseCaseProvider = LotteryUseCase_Factory.create((Provider) LotteryRepositoryImpl_Factory.create((Provider) LotteryRemoteDataSource_Factory.create(LotteryModule_ProvideLotteryServiceApiFactory.create(PottoModule_ProvideLotteryRetrofitFactory.create(componentParam.contextProvider)), LotteryMapper_Factory.create())));
      this.pottoMapperProvider = PottoMapper_Factory.create(componentParam.contextProvider);
      this.pottoAdLoaderProvider = PottoModule_ProvidePottoAdLoaderFactory.create(pottoConfigProvider);
      // Combines the Potto providers with the parent's state use case factory and unit id
      // provider; the argument order must match PottoViewModel_Factory.create.
      this.pottoViewModelFactory = PottoViewModel_Factory.create(pottoConfigProvider, lotteryUseCaseProvider, componentParam.pottoStateUseCaseFactory, pottoMapperProvider, pottoAdLoaderProvider, componentParam.popUnitIdProvider);
    }

    @Override
    public final void inject(PottoFragment fragment) {
      injectPottoFragment(fragment);
    }

    private PottoFragment injectPottoFragment(PottoFragment instance) {
      // The fragment gets a new PopEventTracker from the parent, not shared with the activity's
      // trackers.
      PottoFragment_MembersInjector.injectPopEventTracker(instance, component.popEventTracker());
      PottoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ViewModelFactory viewModelFactory() {
      // A new ViewModelFactory is made for each injection, and its map holds only PottoViewModel.
      // The raw Provider cast lets the Factory<PottoViewModel> stand as the map's Provider<ViewModel>.
      return new ViewModelFactory(Collections.singletonMap(PottoViewModel.class, (Provider) pottoViewModelFactory));
    }
  }

  /**
   * Reached through DaggerPopComponent.factory(); it is the only place in this class where a
   * component is constructed.
   */
  public static final class PopComponentFactoryImpl implements PopComponent.Factory {
    @Override
    public final PopComponent create(Context context, String popUnitId, String dataStoreName,
        AuthManager authManager, PopConfig popConfig, BuzzAdBenefitBaseConfig baseConfig,
        PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase,
        PrivacyPolicyUiUseCase privacyPolicyUiUseCase, FeedConfig feedConfig,
        FeedHandler feedHandler, Retrofit retrofit, FeedViewModelFactory feedViewModelFactory,
        SdkFeedGame sdkFeedGame) {
      // Each argument is checked before construction, so a null fails fast with
      // NullPointerException and no component is built.
      Objects.requireNonNull(context);
      Objects.requireNonNull(popUnitId);
      Objects.requireNonNull(dataStoreName);
      Objects.requireNonNull(authManager);
      Objects.requireNonNull(popConfig);
      Objects.requireNonNull(baseConfig);
      Objects.requireNonNull(privacyPolicyGrantUseCase);
      Objects.requireNonNull(privacyPolicyUiUseCase);
      Objects.requireNonNull(feedConfig);
      Objects.requireNonNull(feedHandler);
      Objects.requireNonNull(retrofit);
      Objects.requireNonNull(feedViewModelFactory);
      Objects.requireNonNull(sdkFeedGame);
      // A new PopModule is created for each component, so module state is never shared between
      // components.
      return new DaggerPopComponent(new PopModule(), context, popUnitId, dataStoreName, popConfig, baseConfig, privacyPolicyGrantUseCase, privacyPolicyUiUseCase, feedHandler, retrofit, feedViewModelFactory, sdkFeedGame);
    }
  }
}
