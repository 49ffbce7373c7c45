/*
 * Sets the four injected fields of a FeedBottomSheetFeedFragment from Dagger providers. The
 * constructor or create keeps one provider per field. injectMembers later takes one value from
 * each provider and passes it to the matching static setter, which assigns that field on the
 * fragment directly. Each setter touches only its own field, so it can be called alone to set or
 * replace a single dependency.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedBottomSheetFeedFragment_MembersInjector implements MembersInjector<FeedBottomSheetFeedFragment> {
  public final Provider<FeedViewModelFactory> feedViewModelFactoryProvider;

  public final Provider<FeedEventTracker> feedEventTrackerProvider;

  public final Provider<FeedToolbarMenuFactory> toolbarMenuFactoryProvider;

  public final Provider<SdkFeedGame> buzzRouletteProvider;

  public FeedBottomSheetFeedFragment_MembersInjector(Provider<FeedViewModelFactory> feedViewModelFactoryProvider, Provider<FeedEventTracker> feedEventTrackerProvider, Provider<FeedToolbarMenuFactory> toolbarMenuFactoryProvider, Provider<SdkFeedGame> buzzRouletteProvider) {
    this.feedViewModelFactoryProvider = feedViewModelFactoryProvider;
    this.feedEventTrackerProvider = feedEventTrackerProvider;
    this.toolbarMenuFactoryProvider = toolbarMenuFactoryProvider;
    this.buzzRouletteProvider = buzzRouletteProvider;
  }

  /**
   * Does nothing beyond the constructor. The providers are stored, not called, so no dependency is
   * built until injectMembers runs.
   */
  public static MembersInjector<FeedBottomSheetFeedFragment> create(Provider<FeedViewModelFactory> feedViewModelFactoryProvider, Provider<FeedEventTracker> feedEventTrackerProvider, Provider<FeedToolbarMenuFactory> toolbarMenuFactoryProvider, Provider<SdkFeedGame> buzzRouletteProvider) {
    return new FeedBottomSheetFeedFragment_MembersInjector(feedViewModelFactoryProvider, feedEventTrackerProvider, toolbarMenuFactoryProvider, buzzRouletteProvider);
  }

  @Override
  public void injectMembers(FeedBottomSheetFeedFragment instance) {
    // get() is called once per field on each injection. Whether the fragment gets a shared object
    // or a new one depends on how each provider is scoped, not on this class. The fields are
    // filled in this order, so a provider that throws leaves the fields after it unset.
    injectFeedViewModelFactory(instance, feedViewModelFactoryProvider.get());
    injectFeedEventTracker(instance, feedEventTrackerProvider.get());
    injectToolbarMenuFactory(instance, toolbarMenuFactoryProvider.get());
    injectBuzzRoulette(instance, buzzRouletteProvider.get());
  }

  public static void injectFeedViewModelFactory(FeedBottomSheetFeedFragment instance, FeedViewModelFactory feedViewModelFactory) {
    instance.feedViewModelFactory = feedViewModelFactory;
  }

  public static void injectFeedEventTracker(FeedBottomSheetFeedFragment instance, FeedEventTracker feedEventTracker) {
    instance.feedEventTracker = feedEventTracker;
  }

  public static void injectToolbarMenuFactory(FeedBottomSheetFeedFragment instance, FeedToolbarMenuFactory toolbarMenuFactory) {
    instance.toolbarMenuFactory = toolbarMenuFactory;
  }

  public static void injectBuzzRoulette(FeedBottomSheetFeedFragment instance, SdkFeedGame buzzRoulette) {
    instance.buzzRoulette = buzzRoulette;
  }
}
