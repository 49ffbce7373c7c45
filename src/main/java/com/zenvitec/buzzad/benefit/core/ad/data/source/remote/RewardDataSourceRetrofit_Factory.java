/*
 * Builds RewardDataSourceRetrofit for Dagger from providers for the API, the parameter builder and
 * the app id string. Each get resolves all three in that order and constructs a new data source
 * through newInstance.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote;

import com.zenvitec.buzzad.benefit.core.ad.PostRewardParamBuilder;
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RewardDataSourceRetrofit_Factory implements Factory<RewardDataSourceRetrofit> {
  public final Provider<CampaignEventServiceApi> apiProvider;

  public final Provider<PostRewardParamBuilder> paramBuilderProvider;

  public final Provider<String> appIdProvider;

  public RewardDataSourceRetrofit_Factory(Provider<CampaignEventServiceApi> apiProvider, Provider<PostRewardParamBuilder> paramBuilderProvider, Provider<String> appIdProvider) {
    this.apiProvider = apiProvider;
    this.paramBuilderProvider = paramBuilderProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public RewardDataSourceRetrofit get() {
    return newInstance(apiProvider.get(), paramBuilderProvider.get(), appIdProvider.get());
  }

  public static RewardDataSourceRetrofit_Factory create(Provider<CampaignEventServiceApi> apiProvider, Provider<PostRewardParamBuilder> paramBuilderProvider, Provider<String> appIdProvider) {
    // Returns a new factory on each call; the providers are only stored.
    return new RewardDataSourceRetrofit_Factory(apiProvider, paramBuilderProvider, appIdProvider);
  }

  public static RewardDataSourceRetrofit newInstance(CampaignEventServiceApi api, PostRewardParamBuilder paramBuilder, String appId) {
    return new RewardDataSourceRetrofit(api, paramBuilder, appId);
  }
}
