/*
 * Fills the dependency fields of an existing FeedFragment from eight javax.inject Providers.
 * create builds the injector around those providers. Each injectMembers call then asks every
 * provider for a value in a fixed order and hands it to a matching public static inject method.
 * Each of those methods writes one field on the fragment, except injectAppId. Because get is
 * called on every injection, whether two fragments share an object depends on how each provider is
 * scoped.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.dagger.base.qualifier.AppId;

import java.util.Objects;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  /**
   * Supplies the object that injectPrivacyPolicyManager writes into the fragment's
   * privacyPolicyManager field.
   */
  public final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  /**
   * Asked for a value on every injectMembers call even though injectAppId discards it, so the
   * provider's work still runs each time.
   */
  public final Provider<String> appIdProvider;

  /**
   * Its value ends up in the fragment field optInAndShowCommand, not a field named after this
   * provider.
   */
  public final Provider<OptInAndShowCommand> optInAndShowPopCommandProvider;

  /**
   * Its value is written to the fragment field feedEventTracker.
   */
  public final Provider<FeedEventTracker> eventTrackerProvider;

  public final Provider<FeedViewModelFactory> feedViewModelFactoryProvider;

  /**
   * Its value is written to the fragment field sdkFeedGame.
   */
  public final Provider<SdkFeedGame> buzzRouletteProvider;

  public final Provider<GetExternalProfileUseCase> getExternalProfileUseCaseProvider;

  public final Provider<AuthManager> authManagerProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public FeedFragment_MembersInjector(
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<String> appIdProvider,
      Provider<OptInAndShowCommand> optInAndShowPopCommandProvider,
      Provider<FeedEventTracker> eventTrackerProvider,
      Provider<FeedViewModelFactory> feedViewModelFactoryProvider,
      Provider<SdkFeedGame> buzzRouletteProvider,
      Provider<GetExternalProfileUseCase> getExternalProfileUseCaseProvider,
      Provider<AuthManager> authManagerProvider) {
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.appIdProvider = appIdProvider;
    this.optInAndShowPopCommandProvider = optInAndShowPopCommandProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.feedViewModelFactoryProvider = feedViewModelFactoryProvider;
    this.buzzRouletteProvider = buzzRouletteProvider;
    this.getExternalProfileUseCaseProvider = getExternalProfileUseCaseProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Static entry point that forwards the eight providers, in the same order, to the constructor.
   */
  public static MembersInjector<FeedFragment> create(
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<String> appIdProvider,
      Provider<OptInAndShowCommand> optInAndShowPopCommandProvider,
      Provider<FeedEventTracker> eventTrackerProvider,
      Provider<FeedViewModelFactory> feedViewModelFactoryProvider,
      Provider<SdkFeedGame> buzzRouletteProvider,
      Provider<GetExternalProfileUseCase> getExternalProfileUseCaseProvider,
      Provider<AuthManager> authManagerProvider) {
    return new FeedFragment_MembersInjector(privacyPolicyManagerProvider, appIdProvider, optInAndShowPopCommandProvider, eventTrackerProvider, feedViewModelFactoryProvider, buzzRouletteProvider, getExternalProfileUseCaseProvider, authManagerProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    injectPrivacyPolicyManager(instance, privacyPolicyManagerProvider.get());
    injectAppId(instance, appIdProvider.get());
    injectOptInAndShowPopCommand(instance, optInAndShowPopCommandProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectFeedViewModelFactory(instance, feedViewModelFactoryProvider.get());
    injectBuzzRoulette(instance, buzzRouletteProvider.get());
    injectGetExternalProfileUseCase(instance, getExternalProfileUseCaseProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * The fragment must be non-null or the assignment throws NullPointerException; a null manager is
   * stored as given.
   */
  public static void injectPrivacyPolicyManager(FeedFragment instance,
      PrivacyPolicyManager privacyPolicyManager) {
    instance.privacyPolicyManager = privacyPolicyManager;
  }

  // The app id is not stored on the fragment; only the instance is checked.
  @AppId
  public static void injectAppId(FeedFragment instance, String appId) {
    Objects.requireNonNull(instance);
  }

  public static void injectOptInAndShowPopCommand(FeedFragment instance,
      OptInAndShowCommand optInAndShowPopCommand) {
    instance.optInAndShowCommand = optInAndShowPopCommand;
  }

  public static void injectEventTracker(FeedFragment instance, FeedEventTracker eventTracker) {
    instance.feedEventTracker = eventTracker;
  }

  public static void injectFeedViewModelFactory(FeedFragment instance,
      FeedViewModelFactory feedViewModelFactory) {
    instance.feedViewModelFactory = feedViewModelFactory;
  }

  /**
   * Writes the given SdkFeedGame into the fragment's sdkFeedGame field.
   */
  public static void injectBuzzRoulette(FeedFragment instance, SdkFeedGame buzzRoulette) {
    instance.sdkFeedGame = buzzRoulette;
  }

  public static void injectGetExternalProfileUseCase(FeedFragment instance,
      GetExternalProfileUseCase getExternalProfileUseCase) {
    instance.getExternalProfileUseCase = getExternalProfileUseCase;
  }

  public static void injectAuthManager(FeedFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
