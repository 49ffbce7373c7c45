/*
 * Dagger factory that builds LiveCommentViewModel. create() stores a provider of
 * LiveCommentRemoteDataSource. Each get() asks that provider for a data source and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.prinorio.ui.detail.liveComment;

import com.prinorio.data.source.remote.LiveCommentRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class LiveCommentViewModel_Factory implements Factory<LiveCommentViewModel> {
    // Queried on every get(), so whether view models share one data source depends on how that
    // provider is bound.
    private final Provider<LiveCommentRemoteDataSource> repositoryProvider;

    private LiveCommentViewModel_Factory(Provider<LiveCommentRemoteDataSource> repositoryProvider
    ) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LiveCommentViewModel get() {
        return newInstance(repositoryProvider.get()
        );
    }

    public static LiveCommentViewModel_Factory create(
            Provider<LiveCommentRemoteDataSource> repositoryProvider) {
        return new LiveCommentViewModel_Factory(repositoryProvider
        );
    }

    // Static, so code that already holds a data source can build the view model without a factory
    // instance.
    public static LiveCommentViewModel newInstance(LiveCommentRemoteDataSource repository) {
        return new LiveCommentViewModel(repository
        );
    }
}
