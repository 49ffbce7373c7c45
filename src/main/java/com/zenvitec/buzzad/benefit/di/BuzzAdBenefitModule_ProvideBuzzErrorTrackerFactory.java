/*
 * Produces a BuzzErrorTracker from an Android Context. get() reads the context provider and passes
 * the value through the static helper to BuzzAdBenefitModule.INSTANCE.provideBuzzErrorTracker.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.lib.errortracker.BuzzErrorTracker;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BuzzAdBenefitModule_ProvideBuzzErrorTrackerFactory implements Factory<BuzzErrorTracker> {
  public final Provider<Context> contextProvider;

  public BuzzAdBenefitModule_ProvideBuzzErrorTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BuzzErrorTracker get() {
    return provideBuzzErrorTracker(contextProvider.get());
  }

  public static BuzzAdBenefitModule_ProvideBuzzErrorTrackerFactory create(
      Provider<Context> contextProvider) {
    return new BuzzAdBenefitModule_ProvideBuzzErrorTrackerFactory(contextProvider);
  }

  public static BuzzErrorTracker provideBuzzErrorTracker(Context context) {
    // requireNonNull turns a null tracker into a NullPointerException with this message. Each call
    // asks the module again, with the context the provider returns at that moment.
    return Objects.requireNonNull(BuzzAdBenefitModule.INSTANCE.provideBuzzErrorTracker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
