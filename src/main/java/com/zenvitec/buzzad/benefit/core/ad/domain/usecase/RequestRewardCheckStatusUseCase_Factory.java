/*
 * Supplies RequestRewardCheckStatusUseCase instances. create() captures a RewardRepository
 * provider, and each get() takes a repository from it and passes it to newInstance, which runs the
 * use case's constructor.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestRewardCheckStatusUseCase_Factory implements Factory<RequestRewardCheckStatusUseCase> {
  public final Provider<RewardRepository> rewardRepositoryProvider;

  public RequestRewardCheckStatusUseCase_Factory(
      Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public RequestRewardCheckStatusUseCase get() {
    // Nothing is cached here, so each call builds a new use case; any sharing of the repository
    // comes from how its provider is scoped.
    return newInstance(rewardRepositoryProvider.get());
  }

  public static RequestRewardCheckStatusUseCase_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new RequestRewardCheckStatusUseCase_Factory(rewardRepositoryProvider);
  }

  public static RequestRewardCheckStatusUseCase newInstance(RewardRepository rewardRepository) {
    return new RequestRewardCheckStatusUseCase(rewardRepository);
  }
}
