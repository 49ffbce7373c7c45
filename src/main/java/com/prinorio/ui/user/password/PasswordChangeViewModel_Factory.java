/*
 * Dagger factory that builds a PasswordChangeViewModel from a LoginRepository and a
 * UserRemoteDataSource, pulling each from its provider on every get call, so each call yields a
 * new view model.
 */
package com.prinorio.ui.user.password;

import com.prinorio.data.source.LoginRepository;
import com.prinorio.data.source.remote.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordChangeViewModel_Factory implements Factory<PasswordChangeViewModel> {
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<UserRemoteDataSource> userRepositoryProvider;

    /**
     * Private so that instances come only from create; the providers are stored unresolved, so
     * dependencies are fetched only when get runs.
     */
    private PasswordChangeViewModel_Factory(Provider<LoginRepository> provider, Provider<UserRemoteDataSource> provider2) {
        this.loginRepositoryProvider = provider;
        this.userRepositoryProvider = provider2;
    }

    public static PasswordChangeViewModel_Factory create(Provider<LoginRepository> provider, Provider<UserRemoteDataSource> provider2) {
        return new PasswordChangeViewModel_Factory(provider, provider2);
    }

    /**
     * Calls the constructor directly for callers that already hold both dependencies, bypassing
     * the providers.
     */
    public static PasswordChangeViewModel newInstance(LoginRepository loginRepository, UserRemoteDataSource userRemoteDataSource) {
        return new PasswordChangeViewModel(loginRepository, userRemoteDataSource);
    }

    @Override
    public PasswordChangeViewModel get() {
        // Each get resolves both providers afresh and passes them in constructor order: the login
        // repository first, then the remote data source.
        return newInstance(this.loginRepositoryProvider.get(), this.userRepositoryProvider.get());
    }
}
