/*
 * Dagger factory for SettingFragmentViewModel. It holds a provider of SettingRepository, and get
 * pulls a repository from it and hands it to newInstance, which calls the view model constructor.
 * Each get therefore returns a new view model, which may or may not receive a new repository.
 */
package com.prinorio.ui.user.settings;

import com.prinorio.data.source.SettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingFragmentViewModel_Factory implements Factory<SettingFragmentViewModel> {
    /**
     * Read on every get call; whether the repository is shared across view models depends on how
     * this provider is bound.
     */
    private final Provider<SettingRepository> settingRepositoryProvider;

    /**
     * Private, so create is the only way to build this factory.
     */
    private SettingFragmentViewModel_Factory(Provider<SettingRepository> settingRepositoryProvider) {
        this.settingRepositoryProvider = settingRepositoryProvider;
    }

    @Override
    public SettingFragmentViewModel get() {
        return newInstance(settingRepositoryProvider.get());
    }

    public static SettingFragmentViewModel_Factory create(
            Provider<SettingRepository> settingRepositoryProvider) {
        return new SettingFragmentViewModel_Factory(settingRepositoryProvider);
    }

    public static SettingFragmentViewModel newInstance(SettingRepository settingRepository) {
        return new SettingFragmentViewModel(settingRepository);
    }
}
