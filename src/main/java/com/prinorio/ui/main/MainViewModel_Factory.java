/*
 * Dagger factory that builds a new MainViewModel on each get call. The handle, UserDao and intro
 * data source are resolved and passed to the constructor. The common, notification and user data
 * source providers are then set on the instance through MainViewModel_MembersInjector. create only
 * stores the six providers, and nothing is resolved until get.
 */
package com.prinorio.ui.main;

import androidx.lifecycle.SavedStateHandle;

import com.prinorio.data.source.remote.CommonRemoteDataSource;
import com.prinorio.data.source.remote.IntroRemoteDataSource;
import com.prinorio.data.source.remote.NotificationRemoteDataSource;
import com.prinorio.data.source.remote.UserRemoteDataSource;
import com.prinorio.room.UserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
    private final Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider;
    private final Provider<UserDao> dataSourceProvider;
    private final Provider<SavedStateHandle> handleProvider;
    private final Provider<IntroRemoteDataSource> introRemoteDataSourceProvider;
    private final Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider;
    private final Provider<UserRemoteDataSource> userRepositoryProvider;

    private MainViewModel_Factory(Provider<SavedStateHandle> handleProvider, Provider<UserDao> dataSourceProvider, Provider<IntroRemoteDataSource> introRemoteDataSourceProvider, Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider, Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider, Provider<UserRemoteDataSource> userRepositoryProvider) {
        this.handleProvider = handleProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.introRemoteDataSourceProvider = introRemoteDataSourceProvider;
        this.commonRemoteDataSourceProvider = commonRemoteDataSourceProvider;
        this.notificationRemoteDataSourceProvider = notificationRemoteDataSourceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MainViewModel_Factory create(Provider<SavedStateHandle> handleProvider, Provider<UserDao> dataSourceProvider, Provider<IntroRemoteDataSource> introRemoteDataSourceProvider, Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider, Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider, Provider<UserRemoteDataSource> userRepositoryProvider) {
        return new MainViewModel_Factory(handleProvider, dataSourceProvider, introRemoteDataSourceProvider, commonRemoteDataSourceProvider, notificationRemoteDataSourceProvider, userRepositoryProvider);
    }

    /**
     * Takes only the three constructor dependencies. A caller using it directly must still set the
     * three provider fields, as get does.
     */
    public static MainViewModel newInstance(SavedStateHandle handle, UserDao dataSource, IntroRemoteDataSource introRemoteDataSource) {
        return new MainViewModel(handle, dataSource, introRemoteDataSource);
    }

    @Override // javax.inject.Provider
    public MainViewModel get() {
        // The handle, UserDao and intro data source are resolved anew from their providers on
        // every call.
        MainViewModel instance = newInstance(this.handleProvider.get(), this.dataSourceProvider.get(), this.introRemoteDataSourceProvider.get());
        // The providers themselves are stored, not resolved objects, so these three data sources
        // are not created during get.
        MainViewModel_MembersInjector.injectCommonRemoteDataSource(instance, this.commonRemoteDataSourceProvider);
        MainViewModel_MembersInjector.injectNotificationRemoteDataSource(instance, this.notificationRemoteDataSourceProvider);
        MainViewModel_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider);
        return instance;
    }
}
