/*
 * Builds DetailRecordViewModel instances from two providers, one for the SavedStateHandle and one
 * for the DetailRecordRepository. Both providers are supplied through create, and get asks each of
 * them for a value on every call.
 */
package com.prinorio.ui.detail.detailrecord;

import androidx.lifecycle.SavedStateHandle;

import com.prinorio.data.source.DetailRecordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DetailRecordViewModel_Factory implements Factory<DetailRecordViewModel> {
    private final Provider<DetailRecordRepository> detailRecordRepositoryProvider;
    private final Provider<SavedStateHandle> handleProvider;

    /**
     * Private, so create is the only way to build the factory. Note the argument order: the handle
     * provider first, the repository provider second.
     */
    private DetailRecordViewModel_Factory(Provider<SavedStateHandle> provider, Provider<DetailRecordRepository> provider2) {
        this.handleProvider = provider;
        this.detailRecordRepositoryProvider = provider2;
    }

    public static DetailRecordViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<DetailRecordRepository> provider2) {
        return new DetailRecordViewModel_Factory(provider, provider2);
    }

    /**
     * Lets code build the view model directly from ready-made values, without going through
     * providers.
     */
    public static DetailRecordViewModel newInstance(SavedStateHandle savedStateHandle, DetailRecordRepository detailRecordRepository) {
        return new DetailRecordViewModel(savedStateHandle, detailRecordRepository);
    }

    @Override
    public DetailRecordViewModel get() {
        // The handle provider is queried before the repository provider. The two results are
        // passed in the order the view model constructor expects.
        return newInstance(this.handleProvider.get(), this.detailRecordRepositoryProvider.get());
    }
}
