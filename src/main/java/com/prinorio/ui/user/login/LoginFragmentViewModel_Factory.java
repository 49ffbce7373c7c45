/*
 * Builds LoginFragmentViewModel for Dagger. Each get() takes a LoginRepository from the held
 * provider and hands it to newInstance, which calls the view model's constructor.
 */
package com.prinorio.ui.user.login;

import com.prinorio.data.source.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginFragmentViewModel_Factory implements Factory<LoginFragmentViewModel> {
  /**
   * Read afresh on each get(), so a new view model gets whatever repository instance the binding
   * yields then.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private LoginFragmentViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginFragmentViewModel get() {
    return newInstance(loginRepositoryProvider.get());
  }

  public static LoginFragmentViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginFragmentViewModel_Factory(loginRepositoryProvider);
  }

  /**
   * Static, so a caller holding a repository can build the view model directly.
   */
  public static LoginFragmentViewModel newInstance(LoginRepository loginRepository) {
    return new LoginFragmentViewModel(loginRepository);
  }
}
