/*
 * Sets FeedBottomSheetDialogFragment's feedViewModelFactory, buzzRoulette and feedEventTracker
 * fields from three Providers. injectMembers gets a value from each Provider on every call, in
 * field order. The static inject methods each assign one field.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedBottomSheetDialogFragment_MembersInjector implements MembersInjector<FeedBottomSheetDialogFragment> {
  public final Provider<FeedViewModelFactory> feedViewModelFactoryProvider;

  /**
   * The provider named for buzzRoulette supplies an SdkFeedGame, which is the type of the
   * buzzRoulette field.
   */
  public final Provider<SdkFeedGame> buzzRouletteProvider;

  public final Provider<FeedEventTracker> feedEventTrackerProvider;

  public FeedBottomSheetDialogFragment_MembersInjector(Provider<FeedViewModelFactory> feedViewModelFactoryProvider, Provider<SdkFeedGame> buzzRouletteProvider, Provider<FeedEventTracker> feedEventTrackerProvider) {
    this.feedViewModelFactoryProvider = feedViewModelFactoryProvider;
    this.buzzRouletteProvider = buzzRouletteProvider;
    this.feedEventTrackerProvider = feedEventTrackerProvider;
  }

  /**
   * Creating the injector calls no Provider; values are fetched only in injectMembers.
   */
  public static MembersInjector<FeedBottomSheetDialogFragment> create(Provider<FeedViewModelFactory> feedViewModelFactoryProvider, Provider<SdkFeedGame> buzzRouletteProvider, Provider<FeedEventTracker> feedEventTrackerProvider) {
    return new FeedBottomSheetDialogFragment_MembersInjector(feedViewModelFactoryProvider, buzzRouletteProvider, feedEventTrackerProvider);
  }

  @Override
  public void injectMembers(FeedBottomSheetDialogFragment instance) {
    // If a Provider's get throws, the earlier fields are already assigned while the later ones
    // stay unset.
    injectFeedViewModelFactory(instance, feedViewModelFactoryProvider.get());
    injectBuzzRoulette(instance, buzzRouletteProvider.get());
    injectFeedEventTracker(instance, feedEventTrackerProvider.get());
  }

  public static void injectFeedViewModelFactory(FeedBottomSheetDialogFragment instance, FeedViewModelFactory feedViewModelFactory) {
    instance.feedViewModelFactory = feedViewModelFactory;
  }

  /**
   * Assigns the field directly, so it must be accessible from this package.
   */
  public static void injectBuzzRoulette(FeedBottomSheetDialogFragment instance, SdkFeedGame buzzRoulette) {
    instance.buzzRoulette = buzzRoulette;
  }

  public static void injectFeedEventTracker(FeedBottomSheetDialogFragment instance, FeedEventTracker feedEventTracker) {
    instance.feedEventTracker = feedEventTracker;
  }
}
