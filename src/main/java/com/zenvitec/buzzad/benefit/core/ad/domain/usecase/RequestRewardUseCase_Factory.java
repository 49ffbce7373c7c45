/*
 * Dagger factory for RequestRewardUseCase. Every get asks the repository Provider for an instance
 * and builds a new use case around it through newInstance.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestRewardUseCase_Factory implements Factory<RequestRewardUseCase> {
  public final Provider<RewardRepository> rewardRepositoryProvider;

  public RequestRewardUseCase_Factory(Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public RequestRewardUseCase get() {
    return newInstance(rewardRepositoryProvider.get());
  }

  public static RequestRewardUseCase_Factory create(Provider<RewardRepository> rewardRepositoryProvider) {
    return new RequestRewardUseCase_Factory(rewardRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository, skipping the Provider.
   */
  public static RequestRewardUseCase newInstance(RewardRepository rewardRepository) {
    return new RequestRewardUseCase(rewardRepository);
  }
}
