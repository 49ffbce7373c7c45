/*
 * Dagger factory that builds a LotteryUseCase from whatever LotteryRepository its provider
 * supplies.
 */
package com.zenvitec.lottery;

import com.zenvitec.lottery.domain.LotteryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LotteryUseCase_Factory implements Factory<LotteryUseCase> {
  public final Provider<LotteryRepository> repositoryProvider;

  public LotteryUseCase_Factory(Provider<LotteryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LotteryUseCase get() {
    // The repository is taken from the provider on each call and newInstance always constructs, so
    // every get returns a new use case; any sharing comes only from the provider.
    return newInstance(repositoryProvider.get());
  }

  public static LotteryUseCase_Factory create(Provider<LotteryRepository> repositoryProvider) {
    return new LotteryUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for building a use case when a repository is already in hand, skipping the
   * provider.
   */
  public static LotteryUseCase newInstance(LotteryRepository repository) {
    return new LotteryUseCase(repository);
  }
}
