/*
 * Sets MainViewModel's three injected provider fields for the common remote, notification remote
 * and user remote data sources. injectMembers applies all three in a fixed order, using the
 * providers captured by create. The static inject methods let MainViewModel_Factory set the same
 * fields on an instance it has just constructed. Each field receives the provider itself, so no
 * data source is resolved here.
 */
package com.prinorio.ui.main;

import com.prinorio.data.source.remote.CommonRemoteDataSource;
import com.prinorio.data.source.remote.NotificationRemoteDataSource;
import com.prinorio.data.source.remote.UserRemoteDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
    private final Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider;
    private final Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider;
    private final Provider<UserRemoteDataSource> userRepositoryProvider;

    private MainViewModel_MembersInjector(Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider, Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider, Provider<UserRemoteDataSource> userRepositoryProvider) {
        this.commonRemoteDataSourceProvider = commonRemoteDataSourceProvider;
        this.notificationRemoteDataSourceProvider = notificationRemoteDataSourceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<MainViewModel> create(Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider, Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider, Provider<UserRemoteDataSource> userRepositoryProvider) {
        return new MainViewModel_MembersInjector(commonRemoteDataSourceProvider, notificationRemoteDataSourceProvider, userRepositoryProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MainViewModel instance) {
        injectCommonRemoteDataSource(instance, this.commonRemoteDataSourceProvider);
        injectNotificationRemoteDataSource(instance, this.notificationRemoteDataSourceProvider);
        injectUserRepository(instance, this.userRepositoryProvider);
    }

    /**
     * The annotation names the exact target field. Each static setter writes one field directly,
     * so that field must be visible from this package.
     */
    @InjectedFieldSignature("com.prinorio.ui.main.MainViewModel.commonRemoteDataSource")
    public static void injectCommonRemoteDataSource(MainViewModel instance, javax.inject.Provider<CommonRemoteDataSource> commonRemoteDataSource) {
        instance.commonRemoteDataSource = commonRemoteDataSource;
    }

    @InjectedFieldSignature("com.prinorio.ui.main.MainViewModel.notificationRemoteDataSource")
    public static void injectNotificationRemoteDataSource(MainViewModel instance, javax.inject.Provider<NotificationRemoteDataSource> notificationRemoteDataSource) {
        instance.notificationRemoteDataSource = notificationRemoteDataSource;
    }

    @InjectedFieldSignature("com.prinorio.ui.main.MainViewModel.userRepository")
    public static void injectUserRepository(MainViewModel instance, javax.inject.Provider<UserRemoteDataSource> userRepository) {
        // The field named userRepository holds the UserRemoteDataSource provider.
        instance.userRepository = userRepository;
    }
}
