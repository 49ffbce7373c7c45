/*
 * Builds LanguageViewModel instances for the dependency graph from a provider of
 * PushRemoteDataSource.
 */
package com.prinorio.ui.setting.language;

import com.prinorio.data.source.remote.PushRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
    private final Provider<PushRemoteDataSource> pushRepositoryProvider;

    private LanguageViewModel_Factory(Provider<PushRemoteDataSource> provider) {
        this.pushRepositoryProvider = provider;
    }

    public static LanguageViewModel_Factory create(Provider<PushRemoteDataSource> provider) {
        return new LanguageViewModel_Factory(provider);
    }

    public static LanguageViewModel newInstance(PushRemoteDataSource pushRemoteDataSource) {
        return new LanguageViewModel(pushRemoteDataSource);
    }

    @Override
    public LanguageViewModel get() {
        // Asks the provider for a data source on every call and passes it to newInstance, so each
        // get() returns a new view model; newInstance can also be called directly by code that
        // already holds a data source.
        return newInstance(this.pushRepositoryProvider.get());
    }
}
