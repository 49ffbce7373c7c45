/*
 * Dagger factory for RequestRewardEventUseCase. Each get pulls a RewardRepository from the
 * Provider and hands it to newInstance, giving a new use case per call.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestRewardEventUseCase_Factory implements Factory<RequestRewardEventUseCase> {
  public final Provider<RewardRepository> rewardRepositoryProvider;

  public RequestRewardEventUseCase_Factory(Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public RequestRewardEventUseCase get() {
    return newInstance(rewardRepositoryProvider.get());
  }

  public static RequestRewardEventUseCase_Factory create(Provider<RewardRepository> rewardRepositoryProvider) {
    return new RequestRewardEventUseCase_Factory(rewardRepositoryProvider);
  }

  /**
   * The same construction as get, for callers that have a repository rather than a Provider.
   */
  public static RequestRewardEventUseCase newInstance(RewardRepository rewardRepository) {
    return new RequestRewardEventUseCase(rewardRepository);
  }
}
