/*
 * Dagger members injector that sets FeedPromotionView's viewModel field from a provider.
 * injectMembers fetches a view model from the provider on each call. The static injectViewModel
 * assigns the field from another class, so the field must be visible within this package.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedPromotionView_MembersInjector implements MembersInjector<FeedPromotionView> {
  public final Provider<FeedPromotionViewModel> viewModelProvider;

  public FeedPromotionView_MembersInjector(Provider<FeedPromotionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeedPromotionView> create(Provider<FeedPromotionViewModel> viewModelProvider) {
    return new FeedPromotionView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FeedPromotionView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FeedPromotionView instance, FeedPromotionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
