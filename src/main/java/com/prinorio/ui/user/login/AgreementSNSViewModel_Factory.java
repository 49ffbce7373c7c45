/*
 * Builds AgreementSNSViewModel instances for Dagger. Each get() call pulls a UserRemoteDataSource
 * from the held provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.prinorio.ui.user.login;

import com.prinorio.data.source.remote.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgreementSNSViewModel_Factory implements Factory<AgreementSNSViewModel> {
  /**
   * Read again on every get(), so each new view model receives whatever instance this provider's
   * binding yields at that moment.
   */
  private final Provider<UserRemoteDataSource> userRepositoryProvider;

  private AgreementSNSViewModel_Factory(Provider<UserRemoteDataSource> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AgreementSNSViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static AgreementSNSViewModel_Factory create(
      Provider<UserRemoteDataSource> userRepositoryProvider) {
    return new AgreementSNSViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Static, so code holding a data source can build the view model without a provider.
   */
  public static AgreementSNSViewModel newInstance(UserRemoteDataSource userRepository) {
    return new AgreementSNSViewModel(userRepository);
  }
}
