/*
 * Builds JpAgreementSNViewModel from two providers. Each get() fetches a SavedStateHandle and a
 * UserRemoteDataSource, then passes them in that order to newInstance, which calls the
 * constructor.
 */
package com.prinorio.ui.user.login;

import androidx.lifecycle.SavedStateHandle;

import com.prinorio.data.source.remote.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JpAgreementSNViewModel_Factory implements Factory<JpAgreementSNViewModel> {
  /**
   * Supplies a SavedStateHandle from the view model component, so each view model built here
   * receives the handle of its own component.
   */
  private final Provider<SavedStateHandle> handleProvider;

  /**
   * Read on every get(), like the handle provider, rather than cached in the factory.
   */
  private final Provider<UserRemoteDataSource> userRepositoryProvider;

  private JpAgreementSNViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UserRemoteDataSource> userRepositoryProvider) {
    this.handleProvider = handleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public JpAgreementSNViewModel get() {
    return newInstance(handleProvider.get(), userRepositoryProvider.get());
  }

  public static JpAgreementSNViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UserRemoteDataSource> userRepositoryProvider) {
    return new JpAgreementSNViewModel_Factory(handleProvider, userRepositoryProvider);
  }

  /**
   * Static, so code already holding both dependencies can build the view model without providers.
   */
  public static JpAgreementSNViewModel newInstance(SavedStateHandle handle,
      UserRemoteDataSource userRepository) {
    return new JpAgreementSNViewModel(handle, userRepository);
  }
}
