/*
 * Builds BuzzAdBenefitRemoteConfigImpl objects for Dagger from three stored providers: an Android
 * Context, a String and an AuthManager. Each get() reads all three and hands them to newInstance,
 * which calls the constructor directly.
 */
package com.zenvitec.buzzad.benefit.remoteconfig;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.auth.AuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzAdBenefitRemoteConfigImpl_Factory implements Factory<BuzzAdBenefitRemoteConfigImpl> {
  public final Provider<Context> contextProvider;

  /**
   * Its value becomes the appId argument of newInstance. Dagger matches this provider by the
   * String type, so the binding decides which string arrives.
   */
  public final Provider<String> stringProvider;

  public final Provider<AuthManager> authManagerProvider;

  public BuzzAdBenefitRemoteConfigImpl_Factory(Provider<Context> contextProvider,
      Provider<String> stringProvider, Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public BuzzAdBenefitRemoteConfigImpl get() {
    // The three values are passed by position as context, appId and authManager, so reordering
    // these reads would mix up the arguments.
    return newInstance(contextProvider.get(), stringProvider.get(), authManagerProvider.get());
  }

  public static BuzzAdBenefitRemoteConfigImpl_Factory create(Provider<Context> contextProvider,
      Provider<String> stringProvider, Provider<AuthManager> authManagerProvider) {
    return new BuzzAdBenefitRemoteConfigImpl_Factory(contextProvider, stringProvider, authManagerProvider);
  }

  public static BuzzAdBenefitRemoteConfigImpl newInstance(Context context, String appId,
      AuthManager authManager) {
    return new BuzzAdBenefitRemoteConfigImpl(context, appId, authManager);
  }
}
