/*
 * Sets FeedBottomSheetActivity's feedViewModelFactory and authManager fields from two Providers.
 * injectMembers asks each Provider for a value on every call, always in that fixed order. The
 * static inject methods let a caller set one field directly.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedBottomSheetActivity_MembersInjector implements MembersInjector<FeedBottomSheetActivity> {
  public final Provider<FeedViewModelFactory> feedViewModelFactoryProvider;

  public final Provider<AuthManager> authManagerProvider;

  public FeedBottomSheetActivity_MembersInjector(Provider<FeedViewModelFactory> feedViewModelFactoryProvider, Provider<AuthManager> authManagerProvider) {
    this.feedViewModelFactoryProvider = feedViewModelFactoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Does the same as the constructor; no Provider is called until injectMembers runs.
   */
  public static MembersInjector<FeedBottomSheetActivity> create(Provider<FeedViewModelFactory> feedViewModelFactoryProvider, Provider<AuthManager> authManagerProvider) {
    return new FeedBottomSheetActivity_MembersInjector(feedViewModelFactoryProvider, authManagerProvider);
  }

  /**
   * The fields must not be private, so that the direct assignments below can reach them from this
   * package.
   */
  @Override
  public void injectMembers(FeedBottomSheetActivity instance) {
    injectFeedViewModelFactory(instance, feedViewModelFactoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectFeedViewModelFactory(FeedBottomSheetActivity instance, FeedViewModelFactory feedViewModelFactory) {
    instance.feedViewModelFactory = feedViewModelFactory;
  }

  public static void injectAuthManager(FeedBottomSheetActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
