/*
 * Dagger factory that builds a WalletHistoryViewModel from a repository provider. create wraps the
 * provider, and each get call asks the provider for a repository and hands it to newInstance.
 */
package com.prinorio.ui.etc;

import com.prinorio.data.source.WalletHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletHistoryViewModel_Factory implements Factory<WalletHistoryViewModel> {
  private final Provider<WalletHistoryRepository> walletHistoryRepositoryProvider;

  private WalletHistoryViewModel_Factory(
      Provider<WalletHistoryRepository> walletHistoryRepositoryProvider) {
    this.walletHistoryRepositoryProvider = walletHistoryRepositoryProvider;
  }

  @Override
  public WalletHistoryViewModel get() {
    // A repository is requested on every call, so the provider's own scope decides whether view
    // models share one.
    return newInstance(walletHistoryRepositoryProvider.get());
  }

  public static WalletHistoryViewModel_Factory create(
      Provider<WalletHistoryRepository> walletHistoryRepositoryProvider) {
    return new WalletHistoryViewModel_Factory(walletHistoryRepositoryProvider);
  }

  /**
   * Builds the view model directly when a repository is already at hand, without going through a
   * provider.
   */
  public static WalletHistoryViewModel newInstance(WalletHistoryRepository walletHistoryRepository) {
    return new WalletHistoryViewModel(walletHistoryRepository);
  }
}
