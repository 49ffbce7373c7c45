/*
 * Dagger factory for PushViewModel. It keeps a provider of PushRemoteDataSource, and on each get
 * it asks the provider for an instance and passes it to newInstance, which calls the constructor.
 * Every get therefore builds a new view model.
 */
package com.prinorio.ui.user.settings;

import com.prinorio.data.source.remote.PushRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushViewModel_Factory implements Factory<PushViewModel> {
    /**
     * Queried on every get, so whether view models share one data source depends on how that
     * provider is bound.
     */
    private final Provider<PushRemoteDataSource> pushRepositoryProvider;

    /**
     * Private, so instances can only come from create.
     */
    private PushViewModel_Factory(Provider<PushRemoteDataSource> pushRepositoryProvider) {
        this.pushRepositoryProvider = pushRepositoryProvider;
    }

    @Override
    public PushViewModel get() {
        return newInstance(pushRepositoryProvider.get());
    }

    public static PushViewModel_Factory create(Provider<PushRemoteDataSource> pushRepositoryProvider) {
        return new PushViewModel_Factory(pushRepositoryProvider);
    }

    public static PushViewModel newInstance(PushRemoteDataSource pushRepository) {
        return new PushViewModel(pushRepository);
    }
}
