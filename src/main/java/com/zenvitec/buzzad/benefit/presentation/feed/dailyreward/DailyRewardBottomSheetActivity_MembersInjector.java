/*
 * Dagger members injector that writes a DailyRewardBottomSheetViewModelFactory into the activity's
 * viewModelFactory field, taken from the provider it was created with.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DailyRewardBottomSheetActivity_MembersInjector implements MembersInjector<DailyRewardBottomSheetActivity> {
  public final Provider<DailyRewardBottomSheetViewModelFactory> viewModelFactoryProvider;

  public DailyRewardBottomSheetActivity_MembersInjector(Provider<DailyRewardBottomSheetViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DailyRewardBottomSheetActivity> create(Provider<DailyRewardBottomSheetViewModelFactory> viewModelFactoryProvider) {
    return new DailyRewardBottomSheetActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DailyRewardBottomSheetActivity instance) {
    // The provider is asked on every injection; whether each activity gets a new factory depends
    // on how that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DailyRewardBottomSheetActivity instance, DailyRewardBottomSheetViewModelFactory viewModelFactory) {
    // This is a direct field write, so the field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
