/*
 * Implements Dagger's Factory for the pop entry object, holding one provider for each constructor
 * argument: the context, opt-in manager, pop config and event tracker. get reads all four
 * providers in that order and passes the values to newInstance, which calls the constructor. As a
 * result each get builds a new instance, though the objects inside it are shared if the providers
 * return shared ones. create and the public constructor both just store the providers.
 */
package com.zenvitec.buzzad.benefit.pop;

import android.content.Context;

import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;
import com.zenvitec.buzzad.benefit.pop.optin.BuzzAdPopOptInManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzAdPop_Factory implements Factory<BuzzAdPop> {
  public final Provider<Context> contextProvider;

  public final Provider<BuzzAdPopOptInManager> optInManagerProvider;

  public final Provider<PopConfig> configProvider;

  public final Provider<PopEventTracker> eventTrackerProvider;

  public BuzzAdPop_Factory(Provider<Context> contextProvider,
      Provider<BuzzAdPopOptInManager> optInManagerProvider, Provider<PopConfig> configProvider,
      Provider<PopEventTracker> eventTrackerProvider) {
    this.contextProvider = contextProvider;
    this.optInManagerProvider = optInManagerProvider;
    this.configProvider = configProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public BuzzAdPop get() {
    // The providers are read again on every call, so whatever they return at that moment goes into
    // the new instance.
    return newInstance(contextProvider.get(), optInManagerProvider.get(), configProvider.get(), eventTrackerProvider.get());
  }

  public static BuzzAdPop_Factory create(Provider<Context> contextProvider,
      Provider<BuzzAdPopOptInManager> optInManagerProvider, Provider<PopConfig> configProvider,
      Provider<PopEventTracker> eventTrackerProvider) {
    return new BuzzAdPop_Factory(contextProvider, optInManagerProvider, configProvider, eventTrackerProvider);
  }

  public static BuzzAdPop newInstance(Context context, BuzzAdPopOptInManager optInManager,
      PopConfig config, PopEventTracker eventTracker) {
    return new BuzzAdPop(context, optInManager, config, eventTracker);
  }
}
