/*
 * Sets the five injected fields of a FeedFullscreenActivity from Dagger providers. The constructor
 * or create stores one provider per field without calling any of them. injectMembers later takes
 * one value from each provider in a fixed order and passes it to the matching static setter. Each
 * setter assigns exactly one field on the activity directly, so it can also be called on its own
 * to set or replace a single dependency without touching the others.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedFullscreenActivity_MembersInjector implements MembersInjector<FeedFullscreenActivity> {
  public final Provider<FeedViewModelFactory> feedViewModelFactoryProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<SdkFeedGame> buzzRouletteProvider;

  public final Provider<FeedToolbarMenuFactory> toolbarMenuFactoryProvider;

  public final Provider<FeedEventTracker> feedEventTrackerProvider;

  public FeedFullscreenActivity_MembersInjector(Provider<FeedViewModelFactory> feedViewModelFactoryProvider, Provider<AuthManager> authManagerProvider, Provider<SdkFeedGame> buzzRouletteProvider, Provider<FeedToolbarMenuFactory> toolbarMenuFactoryProvider, Provider<FeedEventTracker> feedEventTrackerProvider) {
    this.feedViewModelFactoryProvider = feedViewModelFactoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.buzzRouletteProvider = buzzRouletteProvider;
    this.toolbarMenuFactoryProvider = toolbarMenuFactoryProvider;
    this.feedEventTrackerProvider = feedEventTrackerProvider;
  }

  /**
   * Does nothing beyond the constructor. The providers are kept, not called, so no dependency is
   * built until injectMembers runs.
   */
  public static MembersInjector<FeedFullscreenActivity> create(Provider<FeedViewModelFactory> feedViewModelFactoryProvider, Provider<AuthManager> authManagerProvider, Provider<SdkFeedGame> buzzRouletteProvider, Provider<FeedToolbarMenuFactory> toolbarMenuFactoryProvider, Provider<FeedEventTracker> feedEventTrackerProvider) {
    return new FeedFullscreenActivity_MembersInjector(feedViewModelFactoryProvider, authManagerProvider, buzzRouletteProvider, toolbarMenuFactoryProvider, feedEventTrackerProvider);
  }

  @Override
  public void injectMembers(FeedFullscreenActivity instance) {
    // One get() per field on each call. Whether the activity receives a shared object or a new one
    // depends on each provider's scope, not on this class. Values are fetched in this order, so a
    // provider that throws stops the run and leaves the fields after it, up to the event tracker,
    // unset.
    injectFeedViewModelFactory(instance, feedViewModelFactoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectBuzzRoulette(instance, buzzRouletteProvider.get());
    injectToolbarMenuFactory(instance, toolbarMenuFactoryProvider.get());
    injectFeedEventTracker(instance, feedEventTrackerProvider.get());
  }

  public static void injectFeedViewModelFactory(FeedFullscreenActivity instance, FeedViewModelFactory feedViewModelFactory) {
    instance.feedViewModelFactory = feedViewModelFactory;
  }

  public static void injectAuthManager(FeedFullscreenActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectBuzzRoulette(FeedFullscreenActivity instance, SdkFeedGame buzzRoulette) {
    instance.buzzRoulette = buzzRoulette;
  }

  public static void injectToolbarMenuFactory(FeedFullscreenActivity instance, FeedToolbarMenuFactory toolbarMenuFactory) {
    instance.toolbarMenuFactory = toolbarMenuFactory;
  }

  public static void injectFeedEventTracker(FeedFullscreenActivity instance, FeedEventTracker feedEventTracker) {
    instance.feedEventTracker = feedEventTracker;
  }
}
