/*
 * Creates ExternalProfileDataSourceRetrofit objects around an ExternalProfileServiceApi taken from
 * a provider. get() fetches the API and delegates to the static newInstance, the one place here
 * that calls the constructor.
 */
package com.zenvitec.buzzad.benefit.externalprofile.data.source.remote;

import com.zenvitec.buzzad.benefit.core.network.ExternalProfileServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalProfileDataSourceRetrofit_Factory implements Factory<ExternalProfileDataSourceRetrofit> {
  public final Provider<ExternalProfileServiceApi> apiProvider;

  public ExternalProfileDataSourceRetrofit_Factory(Provider<ExternalProfileServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ExternalProfileDataSourceRetrofit get() {
    // The API is looked up on every get() call rather than stored, so the factory holds only the
    // provider.
    return newInstance(apiProvider.get());
  }

  public static ExternalProfileDataSourceRetrofit_Factory create(
      Provider<ExternalProfileServiceApi> apiProvider) {
    return new ExternalProfileDataSourceRetrofit_Factory(apiProvider);
  }

  public static ExternalProfileDataSourceRetrofit newInstance(ExternalProfileServiceApi api) {
    return new ExternalProfileDataSourceRetrofit(api);
  }
}
