/*
 * Builds EventUrlDataSourceRetrofit for Dagger. create stores the API provider. Each get resolves
 * it and wraps it in a new data source through newInstance, which can also be called directly with
 * an API instance.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote;

import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventUrlDataSourceRetrofit_Factory implements Factory<EventUrlDataSourceRetrofit> {
  public final Provider<CampaignEventServiceApi> apiProvider;

  public EventUrlDataSourceRetrofit_Factory(Provider<CampaignEventServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EventUrlDataSourceRetrofit get() {
    return newInstance(apiProvider.get());
  }

  public static EventUrlDataSourceRetrofit_Factory create(Provider<CampaignEventServiceApi> apiProvider) {
    return new EventUrlDataSourceRetrofit_Factory(apiProvider);
  }

  public static EventUrlDataSourceRetrofit newInstance(CampaignEventServiceApi api) {
    return new EventUrlDataSourceRetrofit(api);
  }
}
