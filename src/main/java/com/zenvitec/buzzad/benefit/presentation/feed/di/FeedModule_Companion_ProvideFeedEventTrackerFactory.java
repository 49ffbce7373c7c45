/*
 * Dagger factory that builds a FeedEventTracker through FeedModule's companion provider. get()
 * pulls a fresh feed key string from the injected provider on each call and passes it to the
 * static provide method. That method turns a null result into a NullPointerException instead of
 * returning it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

public final class FeedModule_Companion_ProvideFeedEventTrackerFactory implements Factory<FeedEventTracker> {
  public final Provider<String> feedKeyProvider;

  public FeedModule_Companion_ProvideFeedEventTrackerFactory(Provider<String> feedKeyProvider) {
    this.feedKeyProvider = feedKeyProvider;
  }

  @Override
  public FeedEventTracker get() {
    return provideFeedEventTracker(feedKeyProvider.get());
  }

  public static FeedModule_Companion_ProvideFeedEventTrackerFactory create(Provider<String> feedKeyProvider) {
    return new FeedModule_Companion_ProvideFeedEventTrackerFactory(feedKeyProvider);
  }

  public static FeedEventTracker provideFeedEventTracker(String feedKey) {
    return Objects.requireNonNull(FeedModule.Companion.provideFeedEventTracker(feedKey), "Cannot return null from a non-@Nullable @Provides method");
  }
}
