/*
 * Creates PrivacyPolicyRepositoryImpl for Dagger from providers of the local data source and the
 * remote config service. create() only wraps the providers; get() resolves both and passes them,
 * in constructor order, to newInstance.
 */
package com.zenvitec.buzzad.benefit.privacy.data.repository;

import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyLocalDataSource;
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrivacyPolicyRepositoryImpl_Factory implements Factory<PrivacyPolicyRepositoryImpl> {
  public final Provider<PrivacyPolicyLocalDataSource> localDataSourceProvider;

  public final Provider<BuzzAdBenefitRemoteConfigService> remoteConfigServiceProvider;

  public PrivacyPolicyRepositoryImpl_Factory(Provider<PrivacyPolicyLocalDataSource> localDataSourceProvider, Provider<BuzzAdBenefitRemoteConfigService> remoteConfigServiceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public PrivacyPolicyRepositoryImpl get() {
    // Each call resolves both providers again and builds a new repository; any sharing comes from
    // what the providers return.
    return newInstance(localDataSourceProvider.get(), remoteConfigServiceProvider.get());
  }

  public static PrivacyPolicyRepositoryImpl_Factory create(Provider<PrivacyPolicyLocalDataSource> localDataSourceProvider, Provider<BuzzAdBenefitRemoteConfigService> remoteConfigServiceProvider) {
    return new PrivacyPolicyRepositoryImpl_Factory(localDataSourceProvider, remoteConfigServiceProvider);
  }

  /**
   * Builds a repository straight from ready dependencies, with no providers involved.
   */
  public static PrivacyPolicyRepositoryImpl newInstance(PrivacyPolicyLocalDataSource localDataSource, BuzzAdBenefitRemoteConfigService remoteConfigService) {
    return new PrivacyPolicyRepositoryImpl(localDataSource, remoteConfigService);
  }
}
