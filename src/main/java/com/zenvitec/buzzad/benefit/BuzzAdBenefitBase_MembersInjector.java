/*
 * Dagger members injector for BuzzAdBenefitBase. It holds one provider per injected field, and
 * injectMembers asks each provider for a value and writes it straight into that field of the
 * instance. Each static inject method sets one field and can be called alone, so those fields must
 * be visible from this package. create returns the same thing as the constructor.
 */
package com.zenvitec.buzzad.benefit;

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPermissionHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BuzzAdBenefitBase_MembersInjector implements MembersInjector<BuzzAdBenefitBase> {
  /**
   * Each injectMembers call asks the providers again, so whether the same object comes back
   * depends on the provider's scope.
   */
  public final Provider<BuzzAdBenefitCore> coreProvider;

  public final Provider<BuzzAdBenefitBaseConfig> configProvider;

  public final Provider<BuzzAdBenefitRemoteConfig> buzzAdBenefitRemoteConfigProvider;

  public final Provider<PostNotificationPermissionHelper> postNotificationPermissionHelperProvider;

  public BuzzAdBenefitBase_MembersInjector(Provider<BuzzAdBenefitCore> coreProvider, Provider<BuzzAdBenefitBaseConfig> configProvider, Provider<BuzzAdBenefitRemoteConfig> buzzAdBenefitRemoteConfigProvider, Provider<PostNotificationPermissionHelper> postNotificationPermissionHelperProvider) {
    this.coreProvider = coreProvider;
    this.configProvider = configProvider;
    this.buzzAdBenefitRemoteConfigProvider = buzzAdBenefitRemoteConfigProvider;
    this.postNotificationPermissionHelperProvider = postNotificationPermissionHelperProvider;
  }

  public static MembersInjector<BuzzAdBenefitBase> create(Provider<BuzzAdBenefitCore> coreProvider, Provider<BuzzAdBenefitBaseConfig> configProvider, Provider<BuzzAdBenefitRemoteConfig> buzzAdBenefitRemoteConfigProvider, Provider<PostNotificationPermissionHelper> postNotificationPermissionHelperProvider) {
    return new BuzzAdBenefitBase_MembersInjector(coreProvider, configProvider, buzzAdBenefitRemoteConfigProvider, postNotificationPermissionHelperProvider);
  }

  /**
   * Fields are filled in the order core, config, remote config, permission helper. A provider that
   * throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(BuzzAdBenefitBase instance) {
    injectCore(instance, coreProvider.get());
    injectConfig(instance, configProvider.get());
    injectBuzzAdBenefitRemoteConfig(instance, buzzAdBenefitRemoteConfigProvider.get());
    injectPostNotificationPermissionHelper(instance, postNotificationPermissionHelperProvider.get());
  }

  /**
   * Overwrites the field even if it was already set.
   */
  public static void injectCore(BuzzAdBenefitBase instance, BuzzAdBenefitCore core) {
    instance.core = core;
  }

  public static void injectConfig(BuzzAdBenefitBase instance, BuzzAdBenefitBaseConfig config) {
    instance.config = config;
  }

  public static void injectBuzzAdBenefitRemoteConfig(BuzzAdBenefitBase instance, BuzzAdBenefitRemoteConfig buzzAdBenefitRemoteConfig) {
    instance.buzzAdBenefitRemoteConfig = buzzAdBenefitRemoteConfig;
  }

  public static void injectPostNotificationPermissionHelper(BuzzAdBenefitBase instance, PostNotificationPermissionHelper postNotificationPermissionHelper) {
    instance.postNotificationPermissionHelper = postNotificationPermissionHelper;
  }
}
