/*
 * Dagger factory for RequestConversionCheckUseCase. It keeps the repository Provider and, on every
 * get, takes a repository from it and wraps it in a new use case, so the factory caches nothing.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestConversionCheckUseCase_Factory implements Factory<RequestConversionCheckUseCase> {
  public final Provider<RewardRepository> rewardRepositoryProvider;

  public RequestConversionCheckUseCase_Factory(Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public RequestConversionCheckUseCase get() {
    return newInstance(rewardRepositoryProvider.get());
  }

  public static RequestConversionCheckUseCase_Factory create(Provider<RewardRepository> rewardRepositoryProvider) {
    return new RequestConversionCheckUseCase_Factory(rewardRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand; get goes through here too.
   */
  public static RequestConversionCheckUseCase newInstance(RewardRepository rewardRepository) {
    return new RequestConversionCheckUseCase(rewardRepository);
  }
}
