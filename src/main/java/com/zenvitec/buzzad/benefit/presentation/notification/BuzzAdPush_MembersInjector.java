/*
 * Sets BuzzAdPush's four injected fields from providers. injectMembers takes one value from each
 * provider and assigns them in this order: app id, privacy manager, lifecycle observer, push
 * config. The static inject methods each set a single field directly, without a provider.
 * BuzzAdPush's constructor reads pushConfig and the observer right after its component's inject
 * call, so these fields must already be set by then.
 */
package com.zenvitec.buzzad.benefit.presentation.notification;

import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.dagger.base.qualifier.AppId;

public final class BuzzAdPush_MembersInjector implements dagger.MembersInjector<BuzzAdPush> {
  /**
   * Each provider is asked once per injectMembers call; whether it returns a new or a shared
   * object is up to the provider.
   */
  public final javax.inject.Provider<String> appIdProvider;

  public final javax.inject.Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  public final javax.inject.Provider<LaunchActivityLifecycleObserver> launchActivityLifecycleObserverProvider;

  public final javax.inject.Provider<PushConfig> pushConfigProvider;

  public BuzzAdPush_MembersInjector(javax.inject.Provider<String> appIdProvider,
      javax.inject.Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      javax.inject.Provider<LaunchActivityLifecycleObserver> launchActivityLifecycleObserverProvider,
      javax.inject.Provider<PushConfig> pushConfigProvider) {
    this.appIdProvider = appIdProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.launchActivityLifecycleObserverProvider = launchActivityLifecycleObserverProvider;
    this.pushConfigProvider = pushConfigProvider;
  }

  public static dagger.MembersInjector<BuzzAdPush> create(javax.inject.Provider<String> appIdProvider,
      javax.inject.Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      javax.inject.Provider<LaunchActivityLifecycleObserver> launchActivityLifecycleObserverProvider,
      javax.inject.Provider<PushConfig> pushConfigProvider) {
    return new BuzzAdPush_MembersInjector(appIdProvider, privacyPolicyManagerProvider, launchActivityLifecycleObserverProvider, pushConfigProvider);
  }

  /**
   * Nothing here checks for null. If the push config provider yields null, the field stays null
   * and the BuzzAdPush constructor throws IllegalStateException.
   */
  @Override
  public void injectMembers(BuzzAdPush instance) {
    injectAppId(instance, appIdProvider.get());
    injectPrivacyPolicyManager(instance, privacyPolicyManagerProvider.get());
    injectLaunchActivityLifecycleObserver(instance, launchActivityLifecycleObserverProvider.get());
    injectPushConfig(instance, pushConfigProvider.get());
  }

  /**
   * Carries the same qualifier as the appId field it sets.
   */
  @AppId
  public static void injectAppId(BuzzAdPush instance, String appId) {
    instance.appId = appId;
  }

  public static void injectPrivacyPolicyManager(BuzzAdPush instance,
      PrivacyPolicyManager privacyPolicyManager) {
    instance.privacyPolicyManager = privacyPolicyManager;
  }

  public static void injectLaunchActivityLifecycleObserver(BuzzAdPush instance,
      LaunchActivityLifecycleObserver launchActivityLifecycleObserver) {
    instance.launchActivityLifecycleObserver = launchActivityLifecycleObserver;
  }

  public static void injectPushConfig(BuzzAdPush instance, PushConfig pushConfig) {
    instance.pushConfig = pushConfig;
  }
}
