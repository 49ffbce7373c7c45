/*
 * Dagger factory that builds ReasonForWithdrawalViewModel from a WithdrawalRepository provider;
 * unlike the dependency-free factories, each create call returns a new factory wrapping the
 * provider it was given.
 */
package com.prinorio.ui.user.settings.withdraw;

import com.prinorio.data.source.WithdrawalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReasonForWithdrawalViewModel_Factory implements Factory<ReasonForWithdrawalViewModel> {
  /**
   * Kept as a provider, not a repository, so the repository is requested again on every get;
   * whether calls share one instance depends on how the repository is bound.
   */
  private final Provider<WithdrawalRepository> withdrawalRepositoryProvider;

  private ReasonForWithdrawalViewModel_Factory(
      Provider<WithdrawalRepository> withdrawalRepositoryProvider) {
    this.withdrawalRepositoryProvider = withdrawalRepositoryProvider;
  }

  @Override
  public ReasonForWithdrawalViewModel get() {
    return newInstance(withdrawalRepositoryProvider.get());
  }

  public static ReasonForWithdrawalViewModel_Factory create(
      Provider<WithdrawalRepository> withdrawalRepositoryProvider) {
    return new ReasonForWithdrawalViewModel_Factory(withdrawalRepositoryProvider);
  }

  /**
   * Static entry used when the repository is already in hand, bypassing the provider.
   */
  public static ReasonForWithdrawalViewModel newInstance(
      WithdrawalRepository withdrawalRepository) {
    return new ReasonForWithdrawalViewModel(withdrawalRepository);
  }
}
